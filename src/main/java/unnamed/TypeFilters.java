/*
 * One shared predicate instance; invoke returns a boxed Boolean, and gives false for null because
 * instanceof never matches null.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function1;

/** The predicate of kotlin's filterIsInstance<Activity>(): whether a value is an Activity. */
public final class TypeFilters implements Function1 {
    public static final TypeFilters ACTIVITY = new TypeFilters();

    @Override
    public Object invoke(Object value) {
        return value instanceof Activity;
    }
}
