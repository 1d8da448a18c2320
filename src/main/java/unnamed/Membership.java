/*
 * Lets a caller ask whether an entry is still held.
 */
package unnamed;

/** Something that counts as present while its owner still holds it (ListEntry). */
public interface Membership {
    boolean contains();
}
