/*
 * An immutable pair of a device id and a name, both set once in the constructor.
 */
package unnamed;

/** A device in the list, with the name it is to be renamed to. */
public final class DeviceEntry {
    public final String id;
    public final String name;

    public DeviceEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
