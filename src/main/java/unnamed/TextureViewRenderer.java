/*
 * A MapLibre MapRenderer subclass that carries the TextureView it draws into and whether that
 * surface is translucent.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

import org.maplibre.android.maps.renderer.MapRenderer;

/** MapLibre's renderer that draws into a TextureView. */
public class TextureViewRenderer extends MapRenderer {
    public TextureView textureView;
    public boolean translucent;

    /**
     * Passes only context and localIdeographFontFamily to MapRenderer. textureView stays null and
     * translucent stays false until a caller assigns them.
     */
    public TextureViewRenderer(Context context, String localIdeographFontFamily) {
        super(context, localIdeographFontFamily);
    }
}
