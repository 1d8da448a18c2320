/*
 * Caches ComposeUiNode's four setter functions in static fields that are read once at class load,
 * so Java node-emitting code can pass them to the updater.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's setters.
 */
public final class gq3 {
    /**
     * Each function takes the node and a new value and updates only that one property of the node.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> i = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> j = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> k = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, Unit> l = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private gq3() {
    }
}
