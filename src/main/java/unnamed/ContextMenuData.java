/*
 * Holds a list of text context menu components. toString labels it TextContextMenuData and formats
 * the list through mb1.a with a newline-tab separator.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ContextMenuData {
    /**
     * EMPTY is one shared instance, built from the empty list.
     */
    public static final ContextMenuData EMPTY = new ContextMenuData(CollectionsKt.emptyList());
    public final List components;

    public ContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return MiscUtils.concatThree("TextContextMenuData(components=", mb1.a(this.components, "\n\t", null, 56), ")");
    }
}
