/*
 * Stores the given context, unchanged, for starting VIEW intents.
 */
package unnamed;

import android.content.Context;

/** Opens links; holds the context the VIEW intents are started from. */
public final class UriOpener {
    public final Context context;

    public UriOpener(Context context) {
        this.context = context;
    }
}
