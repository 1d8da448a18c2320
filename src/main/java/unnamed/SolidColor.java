/*
 * A brush that paints one solid color. Its alpha parameter scales the color's own alpha, and it
 * clears any shader left on the paint. Equality goes by ColorMath.sameColor rather than raw long
 * comparison.
 */
package unnamed;

public final class SolidColor extends Brush {

    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintScope paint) {
        // The paint's alpha is reset to 1 because the opacity is carried inside the color written
        // next.
        paint.setAlpha(1.0f);
        long color = this.color;
        // When alpha is 1 the stored color is used unchanged; otherwise its alpha is multiplied,
        // e.g. a color with alpha 0.8 drawn at alpha 0.5 is blended to alpha 0.4.
        paint.setColor(alpha != 1.0f ? Color2.blend(Color2.alpha(color) * alpha, color) : color);
        // A shader left by an earlier brush is removed so the solid color shows; the null check
        // avoids a redundant set.
        if (paint.getShader() != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object o2) {
        if (this != o2) {
            if (o2 instanceof SolidColor) {
                long value = ((SolidColor) o2).color;
                if (ColorMath.sameColor(this.color, value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return StringConcat.concatThree("SolidColor(value=", Color2.colorString(this.color), ")");
    }
}
