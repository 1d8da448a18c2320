/*
 * Gives a Compose modifier element whose create builds a node through newPayload (a DefaultNode
 * unless overridden) and whose update passes the existing node to bind.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
public abstract class BaseSession extends ModifierNodeElement<Modifier.Node> {
    public Node newPayload() {
        return new DefaultNode();
    }

    public void bind(Node node) {
        DataNode data = (DataNode) node;
    }

    // ModifierNodeElement's create and update, as the elements name them.
    @Override
    public Node create() {
        return newPayload();
    }

    @Override
    public void update(Node node) {
        bind(node);
    }
}
