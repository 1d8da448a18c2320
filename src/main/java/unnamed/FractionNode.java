/*
 * Gives its layout child weight parent data by building a fresh LayoutWeightNode from the current
 * fraction and enabled on every call. A change to either field therefore takes effect the next
 * time parent data is read.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightNode;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

/** The node of FractionElement: Modifier.weight(fraction, fill = enabled), whose parent data the real LayoutWeightNode gives. */
public final class FractionNode extends Node implements ParentDataModifierNode {
    public float fraction;
    public boolean enabled;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return new LayoutWeightNode(fraction, enabled).modifyParentData(density, parentData);
    }
}
