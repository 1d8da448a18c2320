/*
 * A single-method interface, so a lambda returning the id can implement it.
 */
package unnamed

/** Gives the id of the group stored positions belong to. */
fun interface GroupIdSource {
    fun current(): String
}
