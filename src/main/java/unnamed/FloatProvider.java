/*
 * Supplies a pixel value by converting the stored amount through Density.toPx on each getValue or
 * invoke call. invoke forwards to getValue, and both kind branches compute the same value.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FloatProvider implements Supplier {
    public final byte kind;
    public final Density density;
    public final float amount;

    public FloatProvider(Density density, float amount, byte kind) {
        this.kind = kind;
        this.density = density;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                return this.density.toPx(this.amount);
            default:
                return this.density.toPx(this.amount);
        }
    }
}
