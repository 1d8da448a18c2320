/*
 * Keeps the five default quick replies in a fixed list; trying to add or remove an entry throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The quick replies a newly handed-out tracker radio offers until they are edited. */
public final class TrackerLists {
    public static final List specialNames = Collections.unmodifiableList(Arrays.asList("OK", "Need help", "On my way", "Wait for me", "Heading back"));

    private TrackerLists() {
    }
}
