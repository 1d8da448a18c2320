/*
 * Builds the serial descriptor for a sealed class. Case 0 adds a "type" element and a "value"
 * element. The value's descriptor is built by a second instance that lists one element per
 * registered subclass serializer. The class annotations are copied onto the outer descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PolymorphicDescriptorBuilder implements ClickHandler {
    public final byte id;
    public final RegistryHolder source;

    public PolymorphicDescriptorBuilder(RegistryHolder source, byte id) {
        this.id = id;
        this.source = source;
    }

    // id selects which descriptor body is built
    @Override
    public final Object invoke(Object obj) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        RegistryHolder source = this.source;
        DescriptorBuilder builder = (DescriptorBuilder) obj;
        switch (id) {
            case 0:
                builder.getClass();
                DescriptorBuilder.element(builder, "type", ElementOptions.DEFAULT);
                // For a serial class whose simple name is Shape, the inner descriptor is named
                // "kotlinx.serialization.Sealed<Shape>".
                String s = "kotlinx.serialization.Sealed<" + source.serialClass.getSimpleName() + ">";
                Descriptor[] descriptors = new Descriptor[0];
                // Id 1 takes the default branch, as does any id other than 0.
                PolymorphicDescriptorBuilder valueBuilder = new PolymorphicDescriptorBuilder(source, (byte) 1);
                Descriptor descriptor = SerialDescriptors.buildDescriptor(s, SerialKinds.DEFAULT_KIND, descriptors, valueBuilder);
                DescriptorBuilder.element(builder, "value", descriptor);
                List annotations = source.annotations;
                annotations.getClass();
                builder.annotations = annotations;
                return unit;
            default:
                builder.getClass();
                // Elements are added in the iteration order of the serializers map, each under its
                // key with that serializer's descriptor.
                for (Map.Entry entry : (Set<Map.Entry>) source.serializers.entrySet()) {
                    KSerializer serializer = (KSerializer) entry.getValue();
                    DescriptorBuilder.element(builder, (String) entry.getKey(), serializer.getDescriptor());
                }
                return unit;
        }
    }
}
