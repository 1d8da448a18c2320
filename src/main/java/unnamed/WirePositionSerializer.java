/*
 * Reads and writes a ten-element position record with kotlinx.serialization. Latitude, longitude
 * and generation time are required, while altitude, the two accuracies, heading, speed, battery
 * percentage and the radio flag are optional and may be null. The descriptor built once in the
 * static block fixes each element's index, and childSerializers, deserialize and serialize all
 * follow that order. Decoding records which indices arrived in a bit mask handed to the
 * WirePosition constructor. Encoding always writes the required elements, and writes optional ones
 * when they are non-null or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class WirePositionSerializer implements GeneratedSerializer {
    public static final WirePositionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Gives one entry per element in index order; the optional elements get nullable wrappers
        // and the three required ones plain serializers.
        KSerializer<Double> nullable = FlowFactory.getNullable(DoubleSerializer.INSTANCE);
        KSerializer<Double> nullable2 = FlowFactory.getNullable(DoubleSerializer.INSTANCE);
        KSerializer<Double> nullable3 = FlowFactory.getNullable(DoubleSerializer.INSTANCE);
        KSerializer<Double> nullable4 = FlowFactory.getNullable(DoubleSerializer.INSTANCE);
        KSerializer<Double> nullable5 = FlowFactory.getNullable(DoubleSerializer.INSTANCE);
        KSerializer<Integer> nullable6 = FlowFactory.getNullable(IntSerializer.INSTANCE);
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, nullable, nullable2, nullable3, nullable4, nullable5, LongSerializer.INSTANCE, nullable6, FlowFactory.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single descriptor built in the static block, shared by every call.
        return descriptor;
    }

    static {
        // Created first because the descriptor constructor takes the serializer itself.
        WirePositionSerializer wirePositionSerializer = new WirePositionSerializer();
        INSTANCE = wirePositionSerializer;
        // 10 is the element count; the addElement calls below assign indices 0 to 9 in order, and
        // their boolean marks an element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyletor.cloud.protocol.WirePosition", wirePositionSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lon", false);
        pluginGeneratedSerialDescriptor.addElement("altitudeM", true);
        pluginGeneratedSerialDescriptor.addElement("horizontalAccuracyM", true);
        pluginGeneratedSerialDescriptor.addElement("verticalAccuracyM", true);
        pluginGeneratedSerialDescriptor.addElement("headingDeg", true);
        pluginGeneratedSerialDescriptor.addElement("speedMps", true);
        pluginGeneratedSerialDescriptor.addElement("generatedAt", false);
        pluginGeneratedSerialDescriptor.addElement("batteryPercent", true);
        pluginGeneratedSerialDescriptor.addElement("radio", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final WirePosition deserialize(Decoder valueProvider) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens a structured read, which endStructure closes once the loop meets the end marker.
        CompositeDecoder beginStructure = valueProvider.beginStructure(serialDescriptor);
        Double horizontalAccuracyM = null;
        // Required primitives start at 0 and optional ones at null; the bit mask, not these
        // values, records whether an element was present.
        double lat = 0.0d;
        double lon = 0.0d;
        Double verticalAccuracyM = null;
        Double headingDeg = null;
        Boolean radio = null;
        Double altitudeM = null;
        long generatedAt = 0L;
        // Bit i is set when element i is read; for example, lat, lon and generatedAt alone give 1
        // | 2 | 128 = 131.
        int seenFields = 0;
        boolean reading = true;
        Double speedMps = null;
        Integer batteryPercent = null;
        while (reading) {
            // Elements arrive in whatever order the input has, and -1 marks the end of the
            // structure.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    lat = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    lon = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    // The current value is passed to the decoder as the previous value; a later
                    // occurrence of the same element replaces the earlier one.
                    altitudeM = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, altitudeM);
                    seenFields |= 4;
                    break;
                case 3:
                    horizontalAccuracyM = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, horizontalAccuracyM);
                    seenFields |= 8;
                    break;
                case 4:
                    verticalAccuracyM = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, verticalAccuracyM);
                    seenFields |= 16;
                    break;
                case 5:
                    headingDeg = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, headingDeg);
                    seenFields |= 32;
                    break;
                case 6:
                    speedMps = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, speedMps);
                    seenFields |= 64;
                    break;
                case 7:
                    generatedAt = beginStructure.decodeLongElement(serialDescriptor, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    batteryPercent = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, batteryPercent);
                    seenFields |= 256;
                    break;
                case 9:
                    radio = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, radio);
                    seenFields |= 512;
                    break;
                default:
                    // Any index other than -1 to 9 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, followed by the values in element order.
        return new WirePosition(seenFields, lat, lon, altitudeM, horizontalAccuracyM, verticalAccuracyM, headingDeg, speedMps, generatedAt, batteryPercent, radio);
    }

    @Override
    public final void serialize(Encoder providerScope, Object value) {
        WirePosition wirePosition = (WirePosition) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = providerScope.beginStructure(serialDescriptor);
        // Reads every field up front; the writes below still follow element indices 0 to 9.
        double lat = wirePosition.lat;
        Boolean radio = wirePosition.radio;
        Integer batteryPercent = wirePosition.batteryPercent;
        Double speedMps = wirePosition.speedMps;
        Double headingDeg = wirePosition.headingDeg;
        Double verticalAccuracyM = wirePosition.verticalAccuracyM;
        Double horizontalAccuracyM = wirePosition.horizontalAccuracyM;
        Double altitudeM = wirePosition.altitudeM;
        // lat, lon and generatedAt are written unconditionally because they are required.
        beginStructure.encodeDoubleElement(serialDescriptor, 0, lat);
        double lon = wirePosition.lon;
        beginStructure.encodeDoubleElement(serialDescriptor, 1, lon);
        // An optional element is skipped when null unless the encoder asks for defaults, so null
        // acts as the default; for example, altitudeM = null is omitted by a format that drops
        // defaults but is written as null by one that keeps them.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || altitudeM != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, altitudeM);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || horizontalAccuracyM != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, horizontalAccuracyM);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || verticalAccuracyM != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, verticalAccuracyM);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || headingDeg != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, headingDeg);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || speedMps != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, speedMps);
        }
        beginStructure.encodeLongElement(serialDescriptor, 7, wirePosition.generatedAt);
        // batteryPercent and radio follow the same rule, using the Int and Boolean serializers.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || batteryPercent != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, batteryPercent);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || radio != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, radio);
        }
        // Closes the structure opened by beginStructure after the last element.
        beginStructure.endStructure(serialDescriptor);
    }
}
