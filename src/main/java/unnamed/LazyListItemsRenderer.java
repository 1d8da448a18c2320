/*
 * Fills a LazyListScope from grouped entries. For each pair it emits a header item when the group
 * name is non-null, then one items block covering the group's list. Every group's content is built
 * from the same captured factories, list state, provider and helpers, so all groups share them.
 * Entries appear in group order, then in list order.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class LazyListItemsRenderer implements ClickHandler {
    public final ClickHandler $itemFactory;
    public final ItemProvider $itemProvider;
    public final GpsLocation $density;
    public final MutableState $listState;
    public final ClickHandler $headerFactory;
    public final MapState $measureScope;
    public final List groups;

    public LazyListItemsRenderer(List groups, ClickHandler itemFactory, MutableState listState, ClickHandler headerFactory, ItemProvider itemProvider, GpsLocation density, MapState measureScope) {
        this.groups = groups;
        this.$itemFactory = itemFactory;
        this.$listState = listState;
        this.$headerFactory = headerFactory;
        this.$itemProvider = itemProvider;
        this.$density = density;
        this.$measureScope = measureScope;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.getClass();
        for (q22 pair : (List<q22>) this.groups) {
            String str = (String) pair.f;
            List list = (List) pair.g;
            // A group with a null name gets no header, but its items are still emitted.
            if (str != null) {
                // Header keys are "h:" plus the name, so a group named Parks gets h:Parks. Two
                // groups with the same name would produce the same key, which lazy lists do not
                // allow.
                String headerKey = "h:".concat(str);
                HeaderContent header = new HeaderContent(str, list, (byte) 13);
                lazyListScope.item(headerKey, null, ComposableLambdaKt.composableLambdaInstance(-365696350, true, header));
            }
            ItemIndexMap block = new ItemIndexMap(str, (byte) 18);
            int size = list.size();
            ItemKeyFactory key = new ItemKeyFactory(block, list, (byte) 15);
            ItemKeyLambda contentType = new ItemKeyLambda(list, (byte) 2);
            GroupItemContent itemContent = new GroupItemContent(list, this.$itemFactory, this.$listState, this.$headerFactory, this.$itemProvider, this.$density, this.$measureScope);
            // items takes a count and per-index lambdas, so key, content type and content are each
            // looked up by index into the group's list.
            lazyListScope.items(size, key, contentType, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
        }
        return la3.a;
    }
}
