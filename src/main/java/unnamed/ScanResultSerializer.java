/*
 * Encodes a ScanResult by writing four fields to an Encoder, each under its own FieldDescriptor.
 * Every descriptor carries a ComponentType-keyed property holding a distinct tag number from 1 to
 * 4, assigned in class initialization before any encoding.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ScanResultSerializer implements BiAction {
    public static final ScanResultSerializer INSTANCE = new ScanResultSerializer();
    public static final FieldDescriptor supportedFormatsDescriptor;
    public static final FieldDescriptor durationMsDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor allowManualInputDescriptor;

    static {
        // Each descriptor's property map binds ComponentType to an IntBinding. Here
        // supportedFormats gets 1, durationMs 2, errorCode 3 and allowManualInput 4.
        HashMap map = Builders.mapOf(ComponentType.class, new IntBinding(1));
        supportedFormatsDescriptor = new FieldDescriptor("supportedFormats", Builders.finish(map));
        HashMap map1 = Builders.mapOf(ComponentType.class, new IntBinding(2));
        durationMsDescriptor = new FieldDescriptor("durationMs", Builders.finish(map1));
        HashMap map2 = Builders.mapOf(ComponentType.class, new IntBinding(3));
        errorCodeDescriptor = new FieldDescriptor("errorCode", Builders.finish(map2));
        HashMap map3 = Builders.mapOf(ComponentType.class, new IntBinding(4));
        allowManualInputDescriptor = new FieldDescriptor("allowManualInput", Builders.finish(map3));
    }

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        // value must be a ScanResult and encoder an Encoder, or the casts throw
        // ClassCastException.
        ScanResult result = (ScanResult) value;
        Encoder output = (Encoder) encoder;
        // Fields are written in tag order, from 1 to 4.
        output.add(supportedFormatsDescriptor, result.supportedFormats);
        output.add(durationMsDescriptor, result.durationMs);
        output.add(errorCodeDescriptor, result.errorCode);
        output.add(allowManualInputDescriptor, result.allowManualInput);
    }
}
