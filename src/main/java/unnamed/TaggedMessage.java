/*
 * Lets code read a decoded message's sender tag without knowing its concrete type.
 */
package unnamed;

/** A message decoded from a mesh packet, tagged with the hash of the member that sent it. */
public interface TaggedMessage {
    int getSenderTag();
}
