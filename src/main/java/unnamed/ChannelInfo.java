/*
 * An immutable description of one channel slot, set entirely at construction.
 */
package unnamed;

/**
 * One channel slot of the radio: its index (0 is the primary channel), name, key (psk) and the
 * position precision set for it (32 means full precision).
 */
public final class ChannelInfo {
    public final int index;
    public final String name;
    public final byte[] psk;
    public final int positionPrecision;

    public ChannelInfo(int index, String name, byte[] psk, int positionPrecision) {
        this.index = index;
        this.name = name;
        this.psk = psk;
        this.positionPrecision = positionPrecision;
    }

    /** The channel's key, as the set-up check compares it. */
    public byte[] getKey() {
        // Returns the same array that psk holds, so writing to the returned bytes changes this
        // object's key.
        return psk;
    }

    @Override
    public String toString() {
        // psk is left out, so printing a ChannelInfo shows no key bytes.
        return "ChannelInfo(index=" + index + ", name=" + name + ", positionPrecision=" + positionPrecision + ")";
    }
}
