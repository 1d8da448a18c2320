/*
 * Pairs a renderer with a Function0 for the item provider, both fixed at construction. Callers
 * invoke the function whenever they need the provider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Draws the items of a lazy layout: the renderer and the reader of the current item provider. */
public final class ItemContentFactory {
    public final Renderer renderer;
    public final Function0 itemProvider;

    public ItemContentFactory(Renderer renderer, Function0 itemProvider) {
        this.renderer = renderer;
        this.itemProvider = itemProvider;
    }
}
