/*
 * Builds ez1 nodes that carry a jn0 value, and bind writes that same value into an existing node.
 * Equality compares the values by reference, so two factories holding the same value are
 * interchangeable.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
final class NodeFactory extends BaseSession {
    // ComposeUiNode.Companion and its Constructor, under the names the screens read.
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    public final jn0 value;

    public NodeFactory(jn0 type) {
        this.value = type;
    }

    @Override
    public final Node newPayload() {
        ez1 v = new ez1();
        v.t = this.value;
        return v;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NodeFactory) {
                return this.value == ((NodeFactory)other).value;
            }
            return false;
        }
        return true;
    }

    @Override
    public final void bind(Node node) {
        ((ez1)node).t = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
