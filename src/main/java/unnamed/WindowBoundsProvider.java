/*
 * Reads the current window bounds from WindowManager, either for an activity or for any context.
 * The context form pairs the bounds with the display density. The two instances share the same
 * stateless code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements ActivityBoundsProvider, ContextBoundsProvider {
    public static final WindowBoundsProvider CONTEXT_INSTANCE = new WindowBoundsProvider();
    public static final WindowBoundsProvider ACTIVITY_INSTANCE = new WindowBoundsProvider();

    @Override
    public Rect getBounds(Activity activity) {
        Rect bounds = ((WindowManager) activity.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }

    @Override
    public WindowBounds getWindowBounds(Context context, ProviderOptions options) {
        WindowManager wm = (WindowManager) context.getSystemService(WindowManager.class);
        // Density is pixels per dp; for example, 2.75 means 1 dp equals 2.75 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowBounds(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), density);
    }
}
