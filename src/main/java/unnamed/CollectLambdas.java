/*
 * Copies fields of a decoded message into two value holders, taking only fields 1 and 2 and only
 * when the value arrives as a Long.
 */
package unnamed;

import kotlin.Unit;

/**
 * The field callback MeshCodec.decodeBattery passes to readFields (kind 23) over a DeviceMetrics
 * message: field 1 is the battery level (over 100 when on external power), field 2 the voltage as
 * a 32-bit float.
 */
public final class CollectLambdas implements Effect {
    public final ValueRef level;
    public final ValueRef voltage;
    public final byte kind;

    public CollectLambdas(ValueRef level, ValueRef voltage, byte kind) {
        this.level = level;
        this.voltage = voltage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object field, Object value) {
        int index = (Integer) field;
        if (index == 1 && value instanceof Long) {
            level.value = (int) ((Long) value).longValue();
        } else if (index == 2 && value instanceof Long) {
            // The low 32 bits are read as float bits, so 0x40800000 gives 4.0f, and any higher
            // bits are dropped. Other indices or value types leave both holders untouched.
            voltage.value = Float.intBitsToFloat((int) ((Long) value).longValue());
        }
        return Unit.INSTANCE;
    }
}
