/*
 * Texture-view renderer that runs a callback each time a surface is created, then continues with
 * the inherited setup.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.TextureView;

public final class ReadyTextureView extends TextureViewRenderer {
    public final Runnable readyCallback;

    public ReadyTextureView(Context context, TextureView textureView, String name, boolean translucent, Runnable runnable) {
        super(context, name);
        this.readyCallback = runnable;
        this.textureView = textureView;
        this.translucent = translucent;
    }

    @Override
    public final void onSurfaceCreated(Surface surface) {
        // Runs first, so the callback fires before the superclass handles the new surface.
        this.readyCallback.run();
        super.onSurfaceCreated(surface);
    }
}
