package unnamed;

/**
 * A tracker radio found over Bluetooth that this group doesn't know yet: its Bluetooth address
 * (null when it was only heard on the mesh), its advertised name and its node number.
 */
public final class RadioStatus implements ConfigurableTarget {
    public final String address;
    public final String name;
    public final long radioId;

    public RadioStatus(String address, String name, long radioId) {
        this.address = address;
        this.name = name;
        this.radioId = radioId;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return name != null ? name : TrackerPalette.formatRadioId(radioId);
    }
}
