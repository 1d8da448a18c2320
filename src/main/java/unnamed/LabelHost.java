package unnamed;

import androidx.compose.runtime.Composer;

/** Shows a label over its content: the label text, then the content drawn for the item. */
public final class LabelHost {
    public void show(String label, Boolean enabled, LabelItem item, ContentCallback content, Action action, Composer composer, Integer flags) {
        content.invoke(item, composer, flags);
    }
}
