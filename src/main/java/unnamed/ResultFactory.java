/*
 * Lets Java code build a Compose Saver. save receives the SaverScope and the value, and restore
 * gets back whatever save produced.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultFactory {
    /** Compose's Saver(save, restore). */
    public static Saver create(Function2 save, Function1 restore) {
        return SaverKt.Saver(save, restore);
    }
}
