package unnamed;

/**
 * What the relay client hands the group session: frames it takes as they are (chat, ping, ping
 * ack, invite, error) and the roster and member updates it builds from welcome and presence.
 */
public interface RelayMessage {
}
