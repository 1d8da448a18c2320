/*
 * emit invokes each stored composable lambda with the composer and a changed mask of 0, in the
 * order the lambdas were added; any item that is not a Function2 makes the cast throw.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/** Collects the lines a builder block adds, then draws each of them in order. */
public final class LineBuilder {
    public final ArrayList items = new ArrayList();

    public void emit(ChangeSet changes, Composer composer, int changed) {
        for (Object item : items) {
            ((Function2) item).invoke(composer, 0);
        }
    }
}
