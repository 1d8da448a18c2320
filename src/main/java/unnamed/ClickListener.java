/*
 * Serves as a two-argument callback that passes scope and constraints straight to the measure
 * block and returns its result; invoke reads only measureBlock.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The measure policy of a lazy layout: the item factory and the measure block it runs. */
public final class ClickListener implements BinaryCallback {
    public final ItemContentFactory factory;
    public final Function2 measureBlock;
    public final byte kind;

    public ClickListener(ItemContentFactory factory, Function2 measureBlock, byte kind) {
        this.factory = factory;
        this.measureBlock = measureBlock;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return measureBlock.invoke(scope, constraints);
    }
}
