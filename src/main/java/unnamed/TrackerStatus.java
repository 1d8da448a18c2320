/*
 * An immutable record of one mesh radio. Every change builds a new instance through withNodeInfo,
 * heard, withBattery, withPosition or withUser, and each copies the fields it does not change.
 * updatedAt is set from lastHeard in the constructor, so the two always match. equals and hashCode
 * cover all the other fields.
 */
package unnamed;

/**
 * What this app knows about another radio on the mesh (a tracker or a member's radio): its
 * number, names, last position, when it was last heard and how (SNR, RSSI, hops), and its last
 * battery reading (signal) with the time it came (signalAt).
 */
public final class TrackerStatus {
    public final long nodeId;
    public final String name;
    public final String shortName;
    public final Telemetry position;
    public final long lastHeard;
    // when the mesh last heard it, as the tracker summaries name it
    public final long updatedAt;
    public final Float snr;
    public final Integer rssi;
    public final Integer hops;
    public final BatteryStatus signal;
    public final long signalAt;

    public TrackerStatus(long nodeId, String name, String shortName, Telemetry position, long lastHeard,
                         Float snr, Integer rssi, Integer hops, BatteryStatus signal, long signalAt) {
        this.nodeId = nodeId;
        this.name = name;
        this.shortName = shortName;
        this.position = position;
        this.lastHeard = lastHeard;
        // Because every copy goes through this constructor, updatedAt follows lastHeard in each
        // derived status.
        this.updatedAt = lastHeard;
        this.snr = snr;
        this.rssi = rssi;
        this.hops = hops;
        this.signal = signal;
        this.signalAt = signalAt;
    }

    /** The long name when the radio has told it, else its node id such as "!a1b2c3d4". */
    public String displayName() {
        // A name that is null, empty or only whitespace falls back to the formatted node id.
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        return MeshCodec.formatNodeId(nodeId);
    }

    /** Takes what the radio's node database says; anything it leaves out keeps its old value. */
    public TrackerStatus withNodeInfo(NodeInfoEvent info) {
        NodeUser user = info.getUser();
        // When the node database sends no position, the old one is kept.
        Telemetry pos = info.getPosition() != null ? info.getPosition() : position;
        // The node database gives last-heard in seconds; 0 means never.
        long heard = info.getLastHeard() > 0L ? Math.max(lastHeard, info.getLastHeard() * 1000L) : lastHeard;
        BatteryStatus battery = info.getDeviceMetrics() != null ? info.getDeviceMetrics() : signal;
        // The battery time becomes the merged heard time only when metrics arrive. For example,
        // lastHeard 5,000,000 ms and a report of 4,000 s give max(5,000,000, 4,000,000) =
        // 5,000,000, so an older report never moves lastHeard back.
        long batteryAt = info.getDeviceMetrics() != null ? heard : signalAt;
        // A present user replaces both names, even where its fields are null. rssi always keeps
        // the old value here.
        return new TrackerStatus(nodeId, user != null ? user.longName : name, user != null ? user.shortName : shortName,
                pos, heard, info.getSnr() != null ? info.getSnr() : snr, rssi,
                info.getHopsAway() != null ? info.getHopsAway() : hops, battery, batteryAt);
    }

    /** A packet from this radio was heard now, over the given hops (null when unknown). */
    public TrackerStatus heard(PacketEvent packet, Integer hopCount, long now) {
        // Unlike withNodeInfo, lastHeard becomes now without taking a maximum. SNR, RSSI and hops
        // keep their old values where the packet or hopCount gives none.
        return new TrackerStatus(nodeId, name, shortName, position, now,
                packet.getSnr() != null ? packet.getSnr() : snr, packet.getRssi() != null ? packet.getRssi() : rssi,
                hopCount != null ? hopCount : hops, signal, signalAt);
    }

    public TrackerStatus withBattery(BatteryStatus battery, long now) {
        // Stamps the battery reading with now and leaves lastHeard unchanged.
        return new TrackerStatus(nodeId, name, shortName, position, lastHeard, snr, rssi, hops, battery, now);
    }

    public TrackerStatus withPosition(Telemetry pos) {
        return new TrackerStatus(nodeId, name, shortName, pos, lastHeard, snr, rssi, hops, signal, signalAt);
    }

    public TrackerStatus withUser(NodeUser user) {
        // Takes both names from the user as given, without the null fallback that withNodeInfo
        // applies.
        return new TrackerStatus(nodeId, user.longName, user.shortName, position, lastHeard, snr, rssi, hops, signal, signalAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackerStatus)) {
            return false;
        }
        TrackerStatus that = (TrackerStatus) other;
        // updatedAt is left out, but it always equals lastHeard, which is compared.
        return nodeId == that.nodeId && lastHeard == that.lastHeard && signalAt == that.signalAt
                && java.util.Objects.equals(name, that.name) && java.util.Objects.equals(shortName, that.shortName)
                && java.util.Objects.equals(position, that.position) && java.util.Objects.equals(snr, that.snr)
                && java.util.Objects.equals(rssi, that.rssi) && java.util.Objects.equals(hops, that.hops)
                && java.util.Objects.equals(signal, that.signal);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(nodeId, name, shortName, position, lastHeard, snr, rssi, hops, signal, signalAt);
    }

    @Override
    public String toString() {
        // Only some fields are printed, with the node number in mesh id form.
        return "TrackerStatus(nodeId=" + MeshCodec.formatNodeId(nodeId) + ", name=" + name + ", lastHeard=" + lastHeard
                + ", hops=" + hops + ", battery=" + signal + ")";
    }
}
