/*
 * Holds a paired radio's address and name, and id is always the address. equals and hashCode use
 * address and name: address must be non-null or both throw, while name may be null. Example: the
 * same address with names null and "A" gives two unequal values.
 */
package unnamed;

import java.util.Objects;

/** The paired radio as saved in the settings: its Bluetooth address (also its id) and name. */
public final class RadioInfo {
    public final String address;
    public final String name;
    public final String id;

    public RadioInfo(String address, String name) {
        this.address = address;
        this.name = name;
        this.id = address;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RadioInfo)) {
            return false;
        }
        RadioInfo that = (RadioInfo) other;
        return address.equals(that.address) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return address.hashCode() * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "RadioInfo(address=" + address + ", name=" + name + ")";
    }
}
