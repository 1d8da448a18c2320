/*
 * Pairs a field name with a map of properties; of builds a descriptor with an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Plain stand-in for Firebase encoders' FieldDescriptor: a field name and its properties. */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Collections.emptyMap is immutable, so no properties can be added to a descriptor made
        // this way.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public String toString() {
        // Prints only the property values, not their keys. For example, of("id") prints
        // FieldDescriptor{name=id, properties=[]}.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
