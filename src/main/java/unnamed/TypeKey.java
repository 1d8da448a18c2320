/*
 * Wraps the token Gson builds for a raw class; it is computed once, at construction.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

/** Gson's type token of a class. */
public final class TypeKey {
    public final TypeToken token;

    public TypeKey(Class type) {
        this.token = TypeToken.get(type);
    }
}
