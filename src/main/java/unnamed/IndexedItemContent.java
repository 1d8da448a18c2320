/*
 * Composable item callback that renders the list element at a fixed index through
 * BaseViewModelFactory.render, or emits an empty group when the list is too short.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class IndexedItemContent implements on0 {
    public final int index;

    public IndexedItemContent(int n) {
        index = n;
    }

    @Override
    public final Object g(Object itemsArg, Object composerArg, Object flagsArg) {
        List list = (List) itemsArg;
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Each branch opens and closes a replace group with its own key, so the composer can tell
        // the filled shape from the empty one; e.g. index 3 with a three-element list takes the
        // empty branch.
        if (list.size() > index) {
            composer.startReplaceGroup(436390614);
            BaseViewModelFactory baseViewModelFactory = BaseViewModelFactory.INSTANCE;
            ItemEntry entry = (ItemEntry) list.get(index);
            baseViewModelFactory.render(new ContentHolder(new ItemContent(entry, (byte) 0)), 0.0f, 0L, composer, 3072);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(436548218);
            composer.endReplaceGroup();
        }
        return la3.a;
    }
}
