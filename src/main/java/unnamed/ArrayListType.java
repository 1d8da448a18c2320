/*
 * A ClassType that wraps a descriptor and reports its type name as kotlin.collections.ArrayList.
 */
package unnamed;

public final class ArrayListType extends ClassType {
    @Override // unnamed.ClassType
    public final String getTypeName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListType(Descriptor descriptor) {
        super(descriptor);
    }
}
