/*
 * DEFAULT pairs JsonElement with Gson's built-in JsonElement adapter under kind 1. The
 * SingleTypeFactory holding them is built once, at class load.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.bind.TypeAdapters;

/** Gson's JsonElement factory (TypeAdapters.JSON_ELEMENT_FACTORY). */
public final class TypeFactories {
    public static final SingleTypeFactory DEFAULT = new SingleTypeFactory(JsonElement.class, TypeAdapters.JSON_ELEMENT, (byte) 1);

    private TypeFactories() {
    }
}
