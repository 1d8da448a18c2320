package unnamed;

import com.google.gson.internal.reflect.ReflectionHelper;
import java.lang.reflect.AccessibleObject;

/** Gson's description of a field, method or constructor for its error messages. */
public final class ReflectionNames {
    private ReflectionNames() {
    }

    public static String describe(AccessibleObject member, boolean uppercaseFirstLetter) {
        return ReflectionHelper.getAccessibleObjectDescription(member, uppercaseFirstLetter);
    }
}
