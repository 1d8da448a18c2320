/*
 * A Function1 that turns a list index into the mapper's result for the item at that index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a list index to what the mapper gives for the item there (kind 6: the item's list key,
 * used by the chat thread list).
 */
public final class ItemMapper implements Function1<Object, Object> {
    public final Function1 mapper;
    public final List items;
    public final byte kind;

    public ItemMapper(Function1 mapper, List items, byte kind) {
        this.mapper = mapper;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed and is read as a Number, so index 2 maps items.get(2). An
        // out-of-range index throws from List.get.
        return mapper.invoke(items.get(((Number) index).intValue()));
    }
}
