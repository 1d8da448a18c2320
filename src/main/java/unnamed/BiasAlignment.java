/*
 * Places content of one packed size inside a reference size, with the horizontal part in the high
 * 32 bits and the vertical part in the low 32 bits of each long. Each offset is (1 + bias) times
 * half the free space, so bias -1, 0 and 1 give start, centre and end.
 */
package unnamed;

/**
 * 2D alignment using a horizontal and a vertical bias value.
 */
public final class BiasAlignment implements Alignment {
    public final float verticalBias;
    public final float horizontalBias;

    /**
     * Constructs a BiasAlignment
     *
     * @param horizontalBias The horizontal bias value
     * @param verticalBias The vertical bias value
     */
    public BiasAlignment(
            final float horizontalBias,
            final float verticalBias
    ) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(
            final long calculatedSize,
            final long reference,
            final LayoutDirection direction
    ) {
        // The low halves give half the free height: a reference of 100 and content of 40 give 30.
        final float h1 = ((int) (reference & 0xFFFFFFFF) - (int) (calculatedSize & 0xFFFFFFFF)) / 2.0f;
        // Rtl negates the horizontal bias, so bias 1 gives factor 2 in Ltr but 0 in Rtl.
        final float h2 = (horizontalBias *
                (direction == LayoutDirection.Ltr ? 1 : -1) + 1.0f);
        final float side = h2 * (((int) (reference >> 32) - (int) (calculatedSize >> 32)) / 2.0f);
        final float top = (1.0f + verticalBias) * h1;
        // Math.round rounds halves up, so 30.5 becomes 31.
        final int left = java.lang.Math.round(side);
        final int right = java.lang.Math.round(top);
        // Masking keeps a negative vertical offset from setting the high bits.
        long rounded1 = (((long) left << 32) | (right & 0xFFFFFFFFL));
        return rounded1;
    }


    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BiasAlignment) {
            BiasAlignment biasAlignment = (BiasAlignment)other;
            // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0.
            if (Float.compare(horizontalBias, biasAlignment.horizontalBias) == 0) {
                return Float.compare(verticalBias, biasAlignment.verticalBias) == 0;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(verticalBias) + (Float.hashCode(horizontalBias) * 31);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiasAlignment(horizontalBias=");
        sb.append(horizontalBias);
        sb.append(", verticalBias=");
        sb.append(verticalBias);
        sb.append(')');
        return sb.toString();
    }
}
