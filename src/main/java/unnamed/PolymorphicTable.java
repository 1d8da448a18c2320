/*
 * Holds the lookup tables for one polymorphic base class. Both maps are raw Map types stored as
 * given, so their key and value types are not checked here.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.ClassReference;

/**
 * A polymorphic base class's registered subclasses: their serializers by class and by serial
 * name (what MapScreenComposer.findSerializerByName/ForValue look up).
 */
public final class PolymorphicTable {
    public final ClassReference baseClass;
    public final Map serializersByClass;
    public final Map serializersByName;

    public PolymorphicTable(ClassReference baseClass, Map serializersByClass, Map serializersByName) {
        this.baseClass = baseClass;
        this.serializersByClass = serializersByClass;
        this.serializersByName = serializersByName;
    }
}
