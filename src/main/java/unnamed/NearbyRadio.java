/*
 * Immutable value holding an address, a name and an rssi, compared and hashed on all three, with a
 * numeric form of the address.
 */
package unnamed;

public final class NearbyRadio {
    public final String address;
    public final String name;
    public final int rssi;

    public NearbyRadio(String address, String name, int rssi) {
        this.address = address;
        this.name = name;
        this.rssi = rssi;
    }

    /**
     * Joins the first four colon-separated parts of the address and parses them as hex.
     */
    public final long toLongAddress() {
        // Keeps only the first four colon-separated parts, e.g. 0A, 0B, 0C and 0D join to
        // 0A0B0C0D, parsed as 168496141; a non-hex part makes parseLong throw
        // NumberFormatException.
        String hex = FirstKt.joinToString(FirstKt.take(StringUtils.split(address, new char[]{':'}, 0, 6), 4), "", null, null, null, 62);
        CharsKt.checkRadix(16);
        return Long.parseLong(hex, 16);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NearbyRadio)) return false;
        NearbyRadio that = (NearbyRadio) other;
        return address.equals(that.address) && name.equals(that.name) && rssi == that.rssi;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashStep(address.hashCode() * 31, 31, name);
        // Mixes address and name through hashStep and then adds rssi, covering the same three
        // fields that equals compares.
        return Integer.hashCode(rssi) + hash;
    }

    @Override
    public final String toString() {
        return MiscUtils.newBuilderWithStrings("NearbyRadio(address=", address, ", name=", name, ", rssi=").append(rssi).append(")").toString();
    }
}
