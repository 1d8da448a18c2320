/*
 * A single-method interface, so Kotlin callers can supply it as a lambda.
 */
package unnamed;

/** Toggles a node, by semantics id, in or out of the set it keeps (TaggedCallback kind 6). */
public interface Translator {
    Object toggleLeader(int id);
}
