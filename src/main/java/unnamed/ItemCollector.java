/*
 * Emits one text for each label of a layer's items, but only while the layer is enabled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A map layer's list (MapLayerRendererWrapper): while enabled, each item's label under the layer's id. */
public final class ItemCollector {
    private ItemCollector() {}

    public static void render(String id, boolean enabled, ItemsState items, Modifier modifier, HistoryObjectScope density,
                              Modifier build, Composer composer, int changed) {
        // When disabled, nothing is emitted at all; an empty label list likewise draws no text.
        if (!enabled) {
            return;
        }
        for (String label : items.labels) {
            // Every label gets the same combined modifier: modifier followed by build.
            Texts.text(label, modifier.then(build), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
    }
}
