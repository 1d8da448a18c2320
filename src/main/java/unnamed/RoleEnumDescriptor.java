/*
 * Describes the Role enum for serialization, with a fixed kind and element descriptors built
 * lazily. getValue indexes that lazy array. equals compares the name, the kind and the Kotlin
 * class, while hashCode also mixes in the element names.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Descriptor for the proto3 enum "com.cyletor.cloud.protocol.Role" with count elements.
 */
public final class RoleEnumDescriptor extends EnumBase {
    /**
     * Returned by getDescriptor and checked by equals, so both descriptors must report this same
     * kind to compare equal.
     */
    public final SyntaxEnum descriptor;
    public final SynchronizedLazy values;

    public RoleEnumDescriptor(int count) {
        super("com.cyletor.cloud.protocol.Role", null, count);
        this.descriptor = SyntaxEnum.PROTO3;
        // The element descriptors are built on the first getValue call, not in the constructor.
        this.values = new SynchronizedLazy(new ValuesInitializer(count, this));
    }

    @Override
    public final SerialKind getDescriptor() {
        return this.descriptor;
    }

    /**
     * Equal to any Descriptor of kind PROTO3 with the same name and the same Kotlin class. Element
     * names are not compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            // A null or non-descriptor argument falls through to false.
            if (other != null && other instanceof SerialDescriptor) {
                SerialDescriptor otherDescriptor = (SerialDescriptor)other;
                // The other descriptor must also be of kind PROTO3, so one with the same name but
                // another kind is not equal.
                if (otherDescriptor.getKind() == SyntaxEnum.PROTO3 && this.name.equals(otherDescriptor.getSerialName()) && ComposeUtils.areEqual(KotlinClasses.getKotlinClass(this), KotlinClasses.getKotlinClass(otherDescriptor))) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    /**
     * Name hash times 31, plus a list-style hash of the element names: it starts at 1, and a null
     * name adds 0. With no elements the result is name.hashCode() * 31 + 1.
     */
    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        int elementsHash = 1;

        String element;
        // Worked example: element names "a" and "b" start from 1, then give 31 + 97 = 128, then
        // 128 * 31 + 98 = 4066. That total is added to the name hash times 31.
        for(Iterator iterator = SerialDescriptorKt.getElementNames(this).iterator(); iterator.hasNext(); elementsHash = elementsHash * 31 + (element != null ? element.hashCode() : 0)) {
            element = (String)iterator.next();
        }

        return nameHash * 31 + elementsHash;
    }

    /**
     * An index outside 0..count-1 throws ArrayIndexOutOfBoundsException from the array.
     */
    @Override
    public final SerialDescriptor getValue(int index) {
        return ((SerialDescriptor[]) this.values.getValue())[index];
    }

    /**
     * Renders as "name(a, b)", with elements separated by ", ".
     */
    @Override
    public final String toString() {
        return FirstKt.joinToString(new ValueFormatter(this, (byte) 2), ", ", this.name.concat("("), ")", null, 56);
    }
}
