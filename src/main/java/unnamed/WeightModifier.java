/*
 * Compose modifier element for a weight and fill flag. create builds a LayoutWeightNode once, and
 * update copies the current values onto that existing node. equals and hashCode compare only
 * weight and fill, so an element carrying the same values counts as unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightNode;
import androidx.compose.ui.node.ModifierNodeElement;

/** The weight modifier of a Row or Column child (foundation's LayoutWeightElement). */
public final class WeightModifier extends ModifierNodeElement<LayoutWeightNode> {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public LayoutWeightNode create() {
        return new LayoutWeightNode(weight, fill);
    }

    @Override
    public void update(LayoutWeightNode node) {
        node.setWeight(weight);
        node.setFill(fill);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        // Weight's hash times 31, plus fill's hash, matching the two fields equals compares.
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
