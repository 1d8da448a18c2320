package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/** ModifierNodeElement whose node is made by newPayload. */
public abstract class NodeElement extends ModifierNodeElement<Modifier.Node> {
    public abstract Modifier.Node newPayload();

    @Override
    public Modifier.Node create() {
        return newPayload();
    }
}
