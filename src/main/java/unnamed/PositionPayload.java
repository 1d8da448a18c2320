/*
 * Extends WirePosition with the sending node's number, so relay and mesh positions share one type.
 * The relay constructor takes vertical accuracy and the radio flag and leaves nodeNumber 0. The
 * mesh constructors pass no vertical accuracy and a true radio flag.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A position payload in both of its forms: the one a member seals for the relay (the wire
 * position, with whether its radio is up), and the one decoded from a mesh position packet,
 * which also names the sending node.
 */
public final class PositionPayload extends WirePosition {
    // the sending mesh node; 0 for positions made for the relay
    public final int nodeNumber;

    /** The relay form, in the order the group session fills it. */
    public PositionPayload(double lat, double lon, Double altitude, Double accuracy, Double verticalAccuracy,
                           Double heading, Double speed, long timestamp, Integer battery, boolean radio) {
        super(lat, lon, altitude, accuracy, verticalAccuracy, heading, speed, timestamp, battery, radio);
        this.nodeNumber = 0;
    }

    /** The mesh form, as a position packet is decoded. */
    public PositionPayload(int nodeNumber, double lat, double lon, Double altitude, Double speed, Double heading,
                           Double accuracy, long timeMs, Integer battery) {
        // Mesh arguments arrive as speed, heading, accuracy; they are reordered here into the
        // superclass order accuracy, vertical accuracy, heading, speed.
        super(lat, lon, altitude, accuracy, null, heading, speed, timeMs, battery, Boolean.TRUE);
        this.nodeNumber = nodeNumber;
    }

    /** The mesh form with the node number as read unsigned from the packet (ActivityAction kind 3). */
    public PositionPayload(long nodeNumber, double lat, double lon, Double altitude, Double speed, Double heading,
                           Double accuracy, long timeMs, Integer battery) {
        // The cast keeps the low 32 bits, so an unsigned number above Integer.MAX_VALUE, such as
        // 4294967295, becomes -1.
        this((int) nodeNumber, lat, lon, altitude, speed, heading, accuracy, timeMs, battery);
    }

    /** Serialized as a WirePosition. */
    public static KSerializer<WirePosition> serializer() {
        // The double cast returns the WirePosition serializer for this subclass without a checked
        // conversion.
        return (KSerializer<WirePosition>) (KSerializer) WirePositionSerializer.INSTANCE;
    }
}
