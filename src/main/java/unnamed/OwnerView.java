/*
 * Subclasses View with only the context constructor, adding no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** The view a ViewportState scrolls for (its host). */
public class OwnerView extends View {
    public OwnerView(Context context) {
        super(context);
    }
}
