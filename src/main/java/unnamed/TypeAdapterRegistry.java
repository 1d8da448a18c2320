/*
 * Builds one static AdapterMap from class keys to kotlinx serializers at class load. Primitive
 * types, their arrays, unsigned types, Unit and Void are added unconditionally. Duration, the
 * unsigned array types, Uuid and Instant are each added in a separate try, so a type whose class
 * cannot load is left out while the rest still register. The map is built and stored in ADAPTERS
 * only after every put.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.UnitSerializer;
import kotlinx.serialization.internal.BooleanArraySerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.DoubleArraySerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Unit;

// Built-in serializers keyed by class.
public abstract class TypeAdapterRegistry {
    /**
     * Assigned once, from the result of builder.build(), never from the builder itself.
     */
    public static final AdapterMap ADAPTERS;

    static {
        AdapterMap builder = new AdapterMap();

        // built-in types and their arrays
        builder.put(ClassUtils.key(String.class), StringSerializer.INSTANCE);
        // Primitive entries use the primitive class objects, such as Character.TYPE for char,
        // rather than the wrapper classes.
        builder.put(ClassUtils.key(Character.TYPE), CharSerializer.INSTANCE);
        builder.put(ClassUtils.key(char[].class), CharArraySerializer.INSTANCE);
        builder.put(ClassUtils.key(Double.TYPE), DoubleSerializer.INSTANCE);
        builder.put(ClassUtils.key(double[].class), DoubleArraySerializer.INSTANCE);
        builder.put(ClassUtils.key(Float.TYPE), FloatSerializer.INSTANCE);
        builder.put(ClassUtils.key(float[].class), FloatArraySerializer.INSTANCE);
        builder.put(ClassUtils.key(Long.TYPE), LongSerializer.INSTANCE);
        builder.put(ClassUtils.key(long[].class), LongArrayCodec.INSTANCE);
        // Unsigned types are keyed by their own classes, placed next to their signed counterparts.
        builder.put(ClassUtils.key(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);
        builder.put(ClassUtils.key(Integer.TYPE), IntSerializer.INSTANCE);
        builder.put(ClassUtils.key(int[].class), IntArraySerializer.INSTANCE);
        builder.put(ClassUtils.key(UnsignedInt.class), UnsignedIntSerializer.INSTANCE);
        builder.put(ClassUtils.key(Short.TYPE), ShortSerializer.INSTANCE);
        builder.put(ClassUtils.key(short[].class), ShortArraySerializer.INSTANCE);
        builder.put(ClassUtils.key(UnsignedShort.class), UnsignedShortSerializer.INSTANCE);
        builder.put(ClassUtils.key(Byte.TYPE), ByteSerializer.INSTANCE);
        builder.put(ClassUtils.key(byte[].class), ByteArraySerializer.INSTANCE);
        builder.put(ClassUtils.key(UnsignedByte.class), UnsignedByteSerializer.INSTANCE);
        builder.put(ClassUtils.key(Boolean.TYPE), BooleanSerializer.INSTANCE);
        builder.put(ClassUtils.key(boolean[].class), BooleanArraySerializer.INSTANCE);
        // Unit and Void also get serializers, so those classes resolve through the same map.
        builder.put(ClassUtils.key(Unit.class), UnitSerializer.INSTANCE);
        builder.put(ClassUtils.key(Void.class), VoidSerializer.INSTANCE);

        // types that may be missing at runtime; the dead throw lets the catch name ClassNotFoundException
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Both building the key and reading Duration.Companion touch the Duration class before
            // put, so a missing class throws here and nothing is added.
            ClassKey key = ClassUtils.key(Duration.class);
            DurationCompanion companion = Duration.Companion;
            builder.put(key, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Each optional type has its own try, so one failure does not skip the types after it.
            builder.put(ClassUtils.key(UnsignedLongArray.class), UnsignedLongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassUtils.key(UnsignedIntArray.class), UnsignedIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassUtils.key(UnsignedShortArray.class), UnsignedShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassUtils.key(UnsignedByteArray.class), UnsignedByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassUtils.key(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ClassKey key = ClassUtils.key(Instant.class);
            // As with Duration, reading Instant.DEFAULT touches the class before the serializer is
            // put.
            Instant defaultInstant = Instant.DEFAULT;
            builder.put(key, InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }

        AdapterMap built = builder.build();
        ADAPTERS = built;
    }
}
