/*
 * Copies a place's coordinates to the clipboard as plain text, shows a short toast, then runs the
 * dismiss callback.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import java.util.Locale;
import kotlin.Unit;

/** Copies the place a message names as "lat, lon" (tag 6), then closes the sheet. */
public final class ContextAction implements Supplier {
    public final Context context;
    public final MapState place;
    public final Supplier onDismiss;
    public final byte kind;

    public ContextAction(Context context, MapState place, Supplier onDismiss, byte kind) {
        this.context = context;
        this.place = place;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Locale.ROOT keeps a dot as the decimal separator, so 51.5 and -0.12 give "51.50000,
        // -0.12000".
        String text = String.format(Locale.ROOT, "%.5f, %.5f", place.latitude, place.longitude);
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // With no clipboard service nothing is copied, but the toast and the dismiss callback
        // still run.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Coordinates", text));
        }
        Toast.makeText(context, "Coordinates copied", Toast.LENGTH_SHORT).show();
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
