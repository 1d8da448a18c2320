/*
 * invoke ignores both the index and the list and always returns null, so every item reports the
 * same content type; items and kind are only stored.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 3: a lazy list's content type for an item index; every item of the list is of one type (null). */
public final class ProviderFunction implements Function1<Object, Object> {
    public final List items;
    public final byte kind;

    public ProviderFunction(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
