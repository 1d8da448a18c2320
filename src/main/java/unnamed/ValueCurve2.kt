package unnamed

import java.util.TreeSet

/** The depth-sorted node set's TreeSet, ordered by the comparator it is built with. */
typealias ValueCurve2 = TreeSet<Any?>
