/*
 * Defines a static table of adapters and adapter factories, created once at class load.
 * IndexedAdapter and CounterAdapter instances are told apart by a byte code. Each one is either
 * stored bare or wrapped in a factory that ties it to a type: SingleTypeFactory for one class,
 * PrimitiveFactory for a primitive class and its boxed class, HierarchyFactory for LOCALE_FACTORY
 * and ExtraFactory for ENUM_FACTORY. Some adapters pass through nullSafe before they are wrapped.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    public static final SingleTypeFactory CLASS_ADAPTER;
    public static final SingleTypeFactory BITSET_ADAPTER;
    public static final IndexedAdapter BOOLEAN_FACTORY;
    public static final PrimitiveFactory BOOLEAN_ADAPTER;
    public static final PrimitiveFactory BYTE_ADAPTER;
    public static final PrimitiveFactory SHORT_ADAPTER;
    public static final PrimitiveFactory INTEGER_ADAPTER;
    public static final SingleTypeFactory ATOMIC_INTEGER_ADAPTER;
    public static final SingleTypeFactory ATOMIC_BOOLEAN_ADAPTER;
    public static final SingleTypeFactory ATOMIC_INTEGER_ARRAY_ADAPTER;
    public static final IndexedAdapter LONG_ADAPTER;
    public static final PrimitiveFactory CHARACTER_ADAPTER;
    public static final IndexedAdapter FLOAT_ADAPTER;
    public static final IndexedAdapter DOUBLE_ADAPTER;
    public static final IndexedAdapter NUMBER_ADAPTER;
    public static final SingleTypeFactory STRING_ADAPTER;
    public static final SingleTypeFactory STRING_BUILDER_ADAPTER;
    public static final SingleTypeFactory STRING_BUFFER_ADAPTER;
    public static final SingleTypeFactory URL_ADAPTER;
    public static final SingleTypeFactory URI_ADAPTER;
    public static final SingleTypeFactory INET_ADDRESS_ADAPTER;
    public static final SingleTypeFactory UUID_ADAPTER;
    public static final SingleTypeFactory CURRENCY_ADAPTER;
    public static final HierarchyFactory LOCALE_FACTORY;
    public static final SingleTypeFactory LOCALE_ADAPTER;
    public static final IndexedAdapter JSON_ELEMENT_FACTORY_SOURCE;
    public static final SingleTypeFactory JSON_ELEMENT_ADAPTER;
    public static final ExtraFactory ENUM_FACTORY;

    static {
        // nullSafe wraps only the Class, BitSet, three atomic and Currency adapters; the others
        // are registered without that wrapper.
        NullSafeAdapter classNullSafe = new IndexedAdapter((byte) 13).nullSafe();
        CLASS_ADAPTER = new SingleTypeFactory(Class.class, classNullSafe, (byte) 0);
        NullSafeAdapter bitSetNullSafe = new IndexedAdapter((byte) 23).nullSafe();
        BITSET_ADAPTER = new SingleTypeFactory(BitSet.class, bitSetNullSafe, (byte) 0);

        IndexedAdapter booleanAdapter = new IndexedAdapter((byte) 24);
        // BOOLEAN_FACTORY is a separate adapter with its own code, not the one passed to
        // BOOLEAN_ADAPTER below.
        BOOLEAN_FACTORY = new IndexedAdapter((byte) 25);
        // One adapter serves both Boolean.TYPE and Boolean.class through PrimitiveFactory; byte,
        // short, int and char follow the same pattern.
        BOOLEAN_ADAPTER = new PrimitiveFactory(Boolean.TYPE, Boolean.class, booleanAdapter);

        IndexedAdapter byteAdapter = new IndexedAdapter((byte) 26);
        BYTE_ADAPTER = new PrimitiveFactory(Byte.TYPE, Byte.class, byteAdapter);

        IndexedAdapter shortAdapter = new IndexedAdapter((byte) 27);
        SHORT_ADAPTER = new PrimitiveFactory(Short.TYPE, Short.class, shortAdapter);

        IndexedAdapter intAdapter = new IndexedAdapter((byte) 28);
        INTEGER_ADAPTER = new PrimitiveFactory(Integer.TYPE, Integer.class, intAdapter);

        // The AtomicInteger and AtomicBoolean adapters come from CounterAdapter, with codes 1 and
        // 0, rather than from IndexedAdapter.
        NullSafeAdapter atomicIntNullSafe = new CounterAdapter((byte) 1).nullSafe();
        ATOMIC_INTEGER_ADAPTER = new SingleTypeFactory(AtomicInteger.class, atomicIntNullSafe, (byte) 0);

        NullSafeAdapter atomicBoolNullSafe = new CounterAdapter((byte) 0).nullSafe();
        ATOMIC_BOOLEAN_ADAPTER = new SingleTypeFactory(AtomicBoolean.class, atomicBoolNullSafe, (byte) 0);

        NullSafeAdapter atomicIntArrayNullSafe = new IndexedAdapter((byte) 3).nullSafe();
        ATOMIC_INTEGER_ARRAY_ADAPTER = new SingleTypeFactory(AtomicIntegerArray.class, atomicIntArrayNullSafe, (byte) 0);


        // LONG_ADAPTER, like FLOAT_ADAPTER, DOUBLE_ADAPTER and NUMBER_ADAPTER, is kept as a bare
        // adapter with no factory in this table.
        LONG_ADAPTER = new IndexedAdapter((byte) 4);

        IndexedAdapter charAdapter = new IndexedAdapter((byte) 7);
        CHARACTER_ADAPTER = new PrimitiveFactory(Character.TYPE, Character.class, charAdapter);

        // Created here but registered only at STRING_ADAPTER below, after the numeric adapters.
        IndexedAdapter stringAdapter = new IndexedAdapter((byte) 8);

        FLOAT_ADAPTER = new IndexedAdapter((byte) 9);
        DOUBLE_ADAPTER = new IndexedAdapter((byte) 10);
        NUMBER_ADAPTER = new IndexedAdapter((byte) 11);

        STRING_ADAPTER = new SingleTypeFactory(String.class, stringAdapter, (byte) 0);

        IndexedAdapter stringBuilderAdapter = new IndexedAdapter((byte) 12);
        STRING_BUILDER_ADAPTER = new SingleTypeFactory(StringBuilder.class, stringBuilderAdapter, (byte) 0);

        IndexedAdapter stringBufferAdapter = new IndexedAdapter((byte) 14);
        STRING_BUFFER_ADAPTER = new SingleTypeFactory(StringBuffer.class, stringBufferAdapter, (byte) 0);

        IndexedAdapter urlAdapter = new IndexedAdapter((byte) 15);
        URL_ADAPTER = new SingleTypeFactory(URL.class, urlAdapter, (byte) 0);

        IndexedAdapter uriAdapter = new IndexedAdapter((byte) 16);
        URI_ADAPTER = new SingleTypeFactory(URI.class, uriAdapter, (byte) 0);

        IndexedAdapter inetAdapter = new IndexedAdapter((byte) 17);
        // The factory's third argument is 1 only here and for JSON_ELEMENT_ADAPTER; every other
        // SingleTypeFactory gets 0.
        INET_ADDRESS_ADAPTER = new SingleTypeFactory(InetAddress.class, inetAdapter, (byte) 1);

        IndexedAdapter uuidAdapter = new IndexedAdapter((byte) 18);
        UUID_ADAPTER = new SingleTypeFactory(UUID.class, uuidAdapter, (byte) 0);

        NullSafeAdapter currencyNullSafe = new IndexedAdapter((byte) 19).nullSafe();
        CURRENCY_ADAPTER = new SingleTypeFactory(Currency.class, currencyNullSafe, (byte) 0);

        IndexedAdapter localeFactoryAdapter = new IndexedAdapter((byte) 20);
        // LOCALE_FACTORY uses its own adapter, distinct from the one LOCALE_ADAPTER registers for
        // Locale.
        LOCALE_FACTORY = new HierarchyFactory(localeFactoryAdapter, (byte) 1);

        IndexedAdapter localeAdapter = new IndexedAdapter((byte) 21);
        LOCALE_ADAPTER = new SingleTypeFactory(Locale.class, localeAdapter, (byte) 0);

        JSON_ELEMENT_FACTORY_SOURCE = new IndexedAdapter((byte) 22);
        // The same adapter instance is exposed as JSON_ELEMENT_FACTORY_SOURCE and also wrapped
        // here, so both fields refer to one object.
        JSON_ELEMENT_ADAPTER = new SingleTypeFactory(JsonElement.class, JSON_ELEMENT_FACTORY_SOURCE, (byte) 1);

        // The enum factory takes only a code and no adapter.
        ENUM_FACTORY = new ExtraFactory((byte) 6);
    }

}
