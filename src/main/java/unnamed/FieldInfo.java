/*
 * Holds a field's name and the numeric tag that a protobuf writer puts before the field's value.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's FieldDescriptor as the protobuf writer sees it: name and tag. */
public final class FieldInfo {
    public final String name;
    public final int tag;

    public FieldInfo(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }
}
