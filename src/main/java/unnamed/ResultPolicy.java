/*
 * Static access to Compose's rectangle shape, read once when the class loads, and to a coroutine
 * scope's isActive check.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The rectangle shape and CoroutineScope.isActive merged by R8 under this name.
 */
public final class ResultPolicy {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private ResultPolicy() {
    }

    public static boolean isActive(CoroutineScope scope) {
        // A scope without a Job always counts as active.
        return CoroutineScopeKt.isActive(scope);
    }
}
