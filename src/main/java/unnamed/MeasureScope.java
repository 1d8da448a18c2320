/*
 * Holds what an outline computation needs, namely density, font scale, layout direction and a size
 * source, and answers Density from the stored values. Nothing here calls node; its users invoke it
 * to get the packed size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stand-in for the scope a copied outline pass runs in (ActionDispatcher kind 6, which only a
 * copy builds): the density and layout direction, and node, which builds the size the outline is
 * made for.
 */
public final class MeasureScope implements Density {
    public final float density;
    public final float fontScale;
    public final SizeBuilder node;
    public final LayoutDirection layoutDirection;

    public MeasureScope(float density, float fontScale, SizeBuilder node, LayoutDirection layoutDirection) {
        this.density = density;
        this.fontScale = fontScale;
        this.node = node;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /**
     * Not part of Density; callers read the direction directly from here.
     */
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** Gives the packed size to build an outline for. */
    public interface SizeBuilder {
        long build();
    }
}
