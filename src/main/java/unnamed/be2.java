/*
 * Delegates to Gson's ReflectionHelper to describe a constructor as a string. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import com.google.gson.internal.reflect.ReflectionHelper;
import java.lang.reflect.Constructor;

/** Gson's ReflectionHelper.constructorToString. */
public final class be2 {
    private be2() {}

    public static String b(Constructor constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
