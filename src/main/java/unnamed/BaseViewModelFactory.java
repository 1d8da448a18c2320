/*
 * Reads the four ComposeUiNode setter functions from its companion once, when the class loads, and
 * publishes each under many alias fields. Every alias in a group is the same function object, so
 * aliases compare equal by identity. It also holds two distinct marker objects, each compared only
 * by identity, and instances carry a mutable kind byte.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's setters, under the names the screens read.
 */
public final class BaseViewModelFactory {
    /**
     * The library's setter for a node's measure policy, called as setter(node, policy); the seven
     * names after it are this same object.
     */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_LAYOUT = SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_BRUSH = SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> MEASURE_POLICY = SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> MEASURE_POLICY_SETTER = SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = SET_MEASURE_POLICY;
    /**
     * The setter for a node's resolved composition locals; the seven names after it share this
     * instance.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_SLOT = SET_LOCALS;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> LOCALS = SET_LOCALS;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> LOCALS_SETTER = SET_LOCALS;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = SET_LOCALS;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = SET_LOCALS;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = SET_LOCALS;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> slotSetter = SET_LOCALS;
    /**
     * Takes the composite key hash boxed as an Integer; the eight names after it share this
     * instance.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_INTEGER = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> KEY_HASH = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> KEY_HASH_SETTER = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHashSetter = SET_KEY_HASH;
    /**
     * The setter for a node's modifier; the five names after it share this instance.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIERS = SET_MODIFIER;
    public static final Function2<ComposeUiNode, Modifier, Unit> MODIFIER = SET_MODIFIER;
    public static final Function2<ComposeUiNode, Modifier, Unit> MODIFIER_SETTER = SET_MODIFIER;
    public static final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = SET_MODIFIER;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = SET_MODIFIER;

    // The initializer CreationKey.create reads before building its factory; nothing of it is used.
    public static final Object INITIALIZER = new Object();
    // The traverse key drag-and-drop nodes find each other by (a private object in compose ui).
    public static final Object UNSET = new Object();

    // The kind of factory CreationKey.create and Defaults3 make.
    public byte kind;

    /**
     * Leaves kind at its default of 0.
     */
    private BaseViewModelFactory() {
    }

    public BaseViewModelFactory(byte kind) {
        this.kind = kind;
    }
}
