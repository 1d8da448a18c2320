package unnamed;

/**
 * The relay protocol frame as PositionFrame names it: the same sealed type as Frame.
 */
public interface ProtocolMessage extends Frame {
}
