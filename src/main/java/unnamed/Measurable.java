/*
 * Answers Density from fixed density and font-scale values and carries a Params source for the
 * packed size and layout direction to draw for. layout runs nothing: it returns the block it
 * receives, so the caller gets the draw block itself as the result.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Stand-in for the cache scope a copied outline draw runs in (StateLambda2 kind 20, which nothing
 * builds): params gives the size (packed, as getDensity() by the callers' naming) and layout
 * direction; layout hands back the draw block to run behind the content.
 */
public final class Measurable implements Density {
    public final Params params;
    public final float density;
    public final float fontScale;

    public Measurable(Params params, float density, float fontScale) {
        this.params = params;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** The draw result: the block that draws behind the content. */
    public final Object layout(LayoutBlock block) {
        return block;
    }

    /** The packed size (getDensity) and layout direction the outline is made for. */
    public interface Params {
        long getDensity();

        LayoutDirection getLayoutDirection();
    }
}
