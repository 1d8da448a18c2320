/*
 * Exposes one node factory under six names and turns recompose-time callbacks into LayoutNode
 * remeasure requests. U and W first get the node from its provider, then pass it to dispatchChange
 * or dispatchReset. Those two read only bit 0 of the mask.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;

/**
 * ComposeUiNode.Constructor, under the names the screens read, and the LayoutNode remeasure
 * requests the snapshot observer's commit callbacks make.
 */
public final class ComposeSetup {
    /**
     * All six fields hold this one object, so comparing any two of them by identity gives true.
     */
    public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> CONSTRUCTOR = NODE_FACTORY;
    public static final Function0<ComposeUiNode> NODE_CONSTRUCTOR = NODE_FACTORY;
    public static final Function0<ComposeUiNode> nodeFactory = NODE_FACTORY;
    public static final Function0<ComposeUiNode> X = NODE_FACTORY;
    public static final Function0<ComposeUiNode> START = NODE_FACTORY;

    /** requestLookaheadRemeasure(); the callers pass mask 7, every argument at its default. */
    public static void dispatchChange(LayoutNode node, boolean forceRequest, int mask) {
        // When bit 0 is set, forceRequest is overridden with false; the other two arguments are
        // always true. With the callers' mask 7 the call is (false, true, true). Mask 0 with
        // forceRequest true gives (true, true, true).
        node.requestLookaheadRemeasure$ui((mask & 1) == 0 && forceRequest, true, true);
    }

    /** requestRemeasure(); the callers pass mask 7, every argument at its default. */
    public static void dispatchReset(LayoutNode node, boolean forceRequest, int mask) {
        node.requestRemeasure$ui((mask & 1) == 0 && forceRequest, true, true);
    }

    /** The lookahead remeasure request (dispatchChange) for the node a recompose pass found (its provider). */
    public static void U(Function0<LayoutNode> node, boolean forceRequest, int mask) {
        // The provider runs at this call, before the request is made.
        dispatchChange(node.invoke(), forceRequest, mask);
    }

    /** The remeasure request (dispatchReset) for the node a recompose pass found (its provider). */
    public static void W(Function0<LayoutNode> node, boolean forceRequest, int mask) {
        dispatchReset(node.invoke(), forceRequest, mask);
    }

    /** SwitchTask kind 3 (nothing builds that kind): the layout node's modifier node chain whose semantics are collected. */
    public androidx.compose.ui.node.NodeChain nodes;

    /**
     * TaggedCallback kind 9 (nothing builds that kind, and this class has no instances): the owner
     * a view tree was attached to measures and lays it out again.
     */
    public void attachViewTree(androidx.compose.ui.node.Owner owner) {
        owner.measureAndLayout(true);
    }

    /** MultiTaskFunction kind 3 (nothing builds that kind): a failure is passed on unchanged. */
    public void reportError(Throwable error) {
        // The error reaches the caller as the cause of a new IllegalStateException, so catch code
        // must read getCause to get it.
        throw new IllegalStateException(error);
    }

    private ComposeSetup() {
    }
}
