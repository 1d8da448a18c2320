/*
 * Holds one MutableState and a variant byte, and routes every call through a switch on that byte.
 * The no-argument invoke() writes a fixed value into the holder or toggles a Boolean in it.
 * invoke(Object, Object) either renders a small Compose fragment from a Composer and an Integer of
 * change flags, or, for variants 2 and 25, reads two rectangles or a pointer event and writes a
 * computed value back. The holder's value type depends on the variant: a String for text fields, a
 * Boolean for icon choices, a List for taps, a composable for the container. Rendering branches
 * remember the callbacks they build, and each callback wraps this same holder, so a click writes
 * into the state this lambda reads.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Two-argument callbacks that share one state holder; {@code variant} selects which body runs.
 */
public final class StateLambda implements ComposableFunction2, Supplier, FunctionBase {
    /**
     * Picks the branch in getArity, invoke() and invoke(Object, Object) alike; the constructor
     * accepts any byte, and values no case names fall to each switch's default branch.
     */
    public final byte variant;
    /**
     * Shared by the variant's body and by every callback the body creates, so reads here and
     * writes from those callbacks meet in one state object.
     */
    public final MutableState stateHolder;

    /**
     * No check is made on either argument; a holder whose value type does not match the variant
     * fails only later, at the cast in the chosen branch.
     */
    public StateLambda(MutableState mutableState, byte b) {
        this.variant = b;
        this.stateHolder = mutableState;
    }

    /**
     * Compose calls a slot only after checking its arity: the map sheet's clicks (variants 10 to 15)
     * take no argument, the slots (the Radios tab's dialog buttons among them) a composer and flags.
     */
    @Override
    public int getArity() {
        // A range test rather than a switch: 10 through 15 report 0, and any other value, such as
        // 9 or 16, reports 2.
        return variant >= 10 && variant <= 15 ? 0 : 2;
    }

    /**
     * The clicks on the same holders: 1 opens and 2 closes a card's More menu (ContentLambda2 kind 4);
     * the map sheet's (variants 10 to 15): 10 shows or hides the dropped pin's details, 11 opens the
     * map layers, 12 and 14 the trips, 13 and 15 the bearings.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 1:
            case 2:
                // One line serves both variants, since variant == 1 yields true for variant 1 and
                // false for variant 2.
                stateHolder.setValue(variant == 1);
                break;
            case 10:
                // Boolean.TRUE.equals counts anything but true, including null or a non-Boolean,
                // as false, so the first toggle on an unset holder writes true and the next writes
                // false.
                stateHolder.setValue(!Boolean.TRUE.equals(stateHolder.getValue()));
                break;
            case 11:
                stateHolder.setValue(Page.LAYERS);
                break;
            case 12:
            case 14:
                stateHolder.setValue(Page.EXPORT);
                break;
            default:
                // Variants 13 and 15 reach this branch, but so does any variant not listed above,
                // for example 0 or 3, which also writes Page.BEARING.
                stateHolder.setValue(Page.BEARING);
                break;
        }
        // Each branch ends here with the shared Unit instance as the result; the only effect is
        // the write to the holder.
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on variant: 2 turns two IntRect values into an overlap fraction and 25 appends a
     * tap position. Every other value renders composable content from a Composer and an Integer of
     * change flags. All branches return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = variant;
        // Starts at 1 because case 2 leaves it unchanged when the target lies wholly above the
        // bounds, that is, when targetBottom is at or above boundsTop.
        float yFraction = 1.0F;
        // The starting modifier for cases 1, 10 and 14, which add semantics, a size, or
        // materialise it for a node.
        Modifier modifier = EmptyModifier.INSTANCE;
        // The composer's empty marker. rememberedValue returns it for a slot with nothing stored
        // yet, and each remember step below compares against it by identity.
        Object sentinel = EmptyMarker2.EMPTY;
        Unit unit = UnitValue.INSTANCE;
        MutableState mutableState = stateHolder;
        // Each case casts obj and obj2 to the types its variant expects. Other types raise a
        // ClassCastException, and a null flags Integer raises a NullPointerException on unboxing.
        switch (b) {
            case 0: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                // The low two bits of the flags are 2 when the caller reports unchanged arguments.
                // shouldExecute decides between running the body and skipping it, and a skip must
                // call skipToGroupEnd so the content and remembered values from the last pass stay
                // in place. Every composable case repeats this guard.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.text("This is what your group sees.", null, Color2.CAPTION, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 390, 0, 262138);
                    // The holder must contain a String here. The field shows it, and edits go to a
                    // ValueChangeLambda of kind 19 built around the same holder.
                    final String value = (String) mutableState.getValue();
                    final Modifier fillWidth = Modifiers.FILL_WIDTH;
                    // The callback is built only on the first pass, when the slot still holds the
                    // sentinel. It is then stored, so later recompositions hand the field the same
                    // instance.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == sentinel) {
                        onValueChange = new ValueChangeLambda(mutableState, (byte) 19);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFieldKt.textField(value, (ComposableFunction1) onValueChange, fillWidth, false, null, null,
                            GroupPreviewLambdas.placeholder, null, null, false, null, null, null, true, 0, 0, null, null,
                            composer, 12583344, 12582912, 8257400);
                } else {
                    // Skipping keeps this group's slots, including the remembered callback, for
                    // the next pass that does execute.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object properties = composer.rememberedValue();
                    // The semantics properties lambda (kind 8) takes no holder, so remembering it
                    // once is enough for the modifier to receive the same instance on every pass.
                    if (properties == sentinel) {
                        properties = new StatelessLambda((byte) 8);
                        composer.updateRememberedValue(properties);
                    }
                    // The holder must contain a ComposableFunction2, which becomes the container's
                    // content; replacing that value swaps what the container draws.
                    ContainerKt.container(SemanticsModifiers.semantics(modifier, false, (ComposableFunction1) properties),
                            (ComposableFunction2) mutableState.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final IntRect bounds = (IntRect) obj;
                final IntRect target = (IntRect) obj2;
                final int targetLeft = target.getLeft();
                final int targetBottom = target.getBottom();
                final int targetRight = target.getRight();
                final int targetTop = target.getTop();
                final int boundsRight = bounds.getRight();
                final int boundsTop = bounds.getTop();
                final int boundsBottom = bounds.getBottom();
                final int boundsLeft = bounds.getLeft();
                // Fraction of the target's size at which the centre of the overlap lies, per axis.
                float xFraction;
                // Horizontal rule: a target starting at or right of the bounds' right edge gives
                // 0, and one ending at or left of the bounds' left edge gives 1. Otherwise the
                // midpoint of the overlap, measured from the target's left edge, is divided by the
                // target's width.
                if (targetLeft < boundsRight) {
                    if (targetRight <= boundsLeft) {
                        xFraction = 1.0F;
                    } else if (target.getWidth() != 0) {
                        int max = Math.max(boundsLeft, targetLeft);
                        // Example: bounds left 0 and right 100, target left 50 and right 150 with
                        // width 100. The overlap is 50 to 100, (100 + 50) / 2 = 75, 75 - 50 = 25,
                        // and 25 / 100 = 0.25. The halving is integer division, so an overlap of
                        // 50 to 101 also gives 75.
                        xFraction = (float) ((Math.min(bounds.getRight(), targetRight) + max) / 2 - targetLeft) / target.getWidth();
                    } else {
                        // Dividing by a zero width would give Infinity or NaN in float arithmetic,
                        // so a zero-width target that overlaps maps to 0.
                        xFraction = 0.0F;
                    }
                } else {
                    xFraction = 0.0F;
                }
                // Vertical follows the same rule. A target starting at or below the bounds' bottom
                // gives 0, and one ending at or above the bounds' top keeps the initial 1.
                if (targetTop < boundsBottom) {
                    if (targetBottom > boundsTop) {
                        if (target.getHeight() != 0) {
                            int max = Math.max(boundsTop, targetTop);
                            // Example: bounds top 0 and bottom 200, target top 180 and bottom 220
                            // with height 40. The overlap is 180 to 200, (200 + 180) / 2 = 190,
                            // 190 - 180 = 10, and 10 / 40 = 0.25.
                            yFraction = (float) ((Math.min(boundsBottom, targetBottom) + max) / 2 - targetTop) / target.getHeight();
                        } else {
                            yFraction = 0.0F;
                        }
                    }
                } else {
                    yFraction = 0.0F;
                }
                // Both fractions go into one long, which is wrapped and stored in the holder. The
                // two rectangles are only read.
                final long packed = FractionPacking.pack(xFraction, yFraction);
                mutableState.setValue(FractionOffset.of(packed));
                return unit;
            }
            case 3: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The click callback wraps the holder with kind 14 and sits beside the
                    // trailing icon. Case 4 uses kind 13 with the leading icon, so the two header
                    // buttons differ only in callback kind and icon.
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateActionLambda(mutableState, (byte) 14);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            HeaderLambdas.trailingIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateActionLambda(mutableState, (byte) 13);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            HeaderLambdas.leadingIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The bolt vector lives in a static cache. The first call builds its path from
                    // fixed coordinates and stores it there, and later calls find it non-null and
                    // skip the building.
                    ImageVector filledBolt = CachedIcons.bolt;
                    if (filledBolt == null) {
                        final VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.Bolt", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        int fillType = PathDefaults.FILL_TYPE;
                        final SolidBrush fill = new SolidBrush(Color2.ICON_FILL);
                        final PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(11.0F, 21.0F);
                        pathBuilder.horizontalLineToRelative(-1.0F);
                        pathBuilder.lineToRelative(1.0F, -7.0F);
                        pathBuilder.horizontalLineTo(7.5F);
                        pathBuilder.curveToRelative(-0.58F, 0.0F, -0.57F, -0.32F, -0.38F, -0.66F);
                        pathBuilder.curveToRelative(0.19F, -0.34F, 0.05F, -0.08F, 0.07F, -0.12F);
                        pathBuilder.curveTo(8.48F, 10.94F, 10.42F, 7.54F, 13.0F, 3.0F);
                        pathBuilder.horizontalLineToRelative(1.0F);
                        pathBuilder.lineToRelative(-1.0F, 7.0F);
                        pathBuilder.horizontalLineToRelative(3.5F);
                        pathBuilder.curveToRelative(0.49F, 0.0F, 0.56F, 0.33F, 0.47F, 0.51F);
                        pathBuilder.lineToRelative(-0.07F, 0.15F);
                        pathBuilder.curveTo(12.96F, 17.55F, 11.0F, 21.0F, 11.0F, 21.0F);
                        pathBuilder.close();
                        // addPath takes the builder's node list together with the solid fill.
                        // build() then yields the ImageVector that is cached and drawn.
                        VectorIconBuilder.addPath(iconBuilder, (ArrayList) pathBuilder.getNodes(), fill);
                        filledBolt = iconBuilder.build();
                        CachedIcons.bolt = filledBolt;
                    }
                    // The tint follows the holder's Boolean: true selects HighlightColors.ACTIVE
                    // and false selects Palette.MUTED. A null value would throw when unboxed.
                    IconKt.icon(filledBolt, "Quick messages", null,
                            ((Boolean) mutableState.getValue()).booleanValue() ? HighlightColors.ACTIVE : Palette.MUTED,
                            composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Counts down from 1000 by the String's length. For example "hello", with 5
                    // characters, shows "995 characters left".
                    TextKt.text(1000 - ((String) mutableState.getValue()).length() + " characters left", null, Palette.MUTED,
                            0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateActionLambda(mutableState, (byte) 23);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            MessageLambdas.actionIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The holder's Boolean is read twice, once for the icon and once for the
                    // description, so the pair matches. True shows the back arrow labelled "Back",
                    // and false the close icon labelled "Close help".
                    IconKt.icon(((Boolean) mutableState.getValue()).booleanValue() ? ArrowIcons.back() : CloseIcon.get(),
                            ((Boolean) mutableState.getValue()).booleanValue() ? "Back" : "Close help", null, 0L, composer, 0,
                            12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Like cases 3, 4 and 7, this case and cases 11, 13, 15 to 20, 22, 23, 26 and
                    // the default draw one icon button. Its remembered click callback wraps this
                    // holder with a fixed kind byte, and only that callback class, the kind and
                    // the icon change between them.
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateFlagLambda(mutableState, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            MarkerLambdas.dismissIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final ImageVector closeIcon = CloseIcon.get();
                    // Here the icon itself is sized to 18 and made clickable instead of being
                    // wrapped in an icon button. The callback is remembered before the clickable
                    // modifier is built, so the modifier receives the same instance on each pass.
                    final Modifier iconModifier = Modifiers.size(modifier, 18.0F);
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateUpdateLambda(mutableState, (byte) 23);
                        composer.updateRememberedValue(onClick);
                    }
                    IconKt.icon(closeIcon, "Hide until a radio comes on",
                            ClickModifiers.clickable(iconModifier, false, null, (ComposableFunction0) onClick, 15), 0L,
                            composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateUpdateLambda(mutableState, (byte) 22);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            MarkerLambdas.menuIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final String value = (String) mutableState.getValue();
                    // composer.changed runs on its own line before the slot read, so it is called
                    // on every pass, as a composer call that keeps its own slot requires. It
                    // reports whether the holder differs from the one recorded last time.
                    final boolean stateChanged = composer.changed(mutableState);
                    Object onValueChange = composer.rememberedValue();
                    // A replaced holder gets a fresh callback bound to it. The first pass still
                    // builds one, because the slot holds the sentinel.
                    if (stateChanged || onValueChange == sentinel) {
                        onValueChange = new ValueChangeLambda(mutableState, (byte) 11);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFieldKt.textField(value, (ComposableFunction1) onValueChange, null, false, null,
                            MarkerLambdas.nameLabel, null, null, null, false, null, null, null, true, 0, 0, null, null,
                            composer, 1572864, 12582912, 8257468);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateUpdateLambda(mutableState, (byte) 25);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            MarkerLambdas.editIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The policy comes from a spaced arrangement of 8 and start alignment, and it
                    // measures the text and the text field emitted below as this node's children.
                    final MeasurePolicy measurePolicy = ColumnPolicies.column(
                            new SpacedArrangement(8.0F, new Check((byte) 1)), Alignments.START, composer, 6);
                    final int keyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    final Modifier nodeModifier = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory.COMPANION.getClass();
                    // A node must be opened before its children. On the first pass, when
                    // getInserting is true, createNode builds it from the default constructor;
                    // later passes reuse the existing node through useNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeConstructors.DEFAULT);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are set first, then update
                    // runs, and the modifier comes last. All apply to the node opened above.
                    NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.LOCAL_MAP, composer, localValues);
                    final Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(NodeSetters.KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.update(composer);
                    NodeUpdater.set(NodeSetters.MODIFIER, composer, nodeModifier);
                    TextKt.text("Everyone in the group gets it on their map, and every tracker shows it on its screen with distance and direction, for 3 hours.",
                            null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    final String value = (String) mutableState.getValue();
                    // As in case 12, the callback is rebuilt when the holder changes. Kind 12 is
                    // used here, and the field writes its note into the same String holder.
                    final boolean stateChanged = composer.changed(mutableState);
                    Object onValueChange = composer.rememberedValue();
                    if (stateChanged || onValueChange == sentinel) {
                        onValueChange = new ValueChangeLambda(mutableState, (byte) 12);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFieldKt.textField(value, (ComposableFunction1) onValueChange, null, false, null,
                            MarkerLambdas.noteLabel, null, null, null, false, null, null, null, true, 0, 0, null, null,
                            composer, 1572864, 12582912, 8257468);
                    // Closes the node opened by startReusableNode. Without it, the composer's node
                    // and group nesting would no longer match.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateUpdateLambda(mutableState, (byte) 24);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            MarkerLambdas.deleteIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateUpdateLambda(mutableState, (byte) 21);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            MarkerLambdas.shareIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateUpdateLambda(mutableState, (byte) 29);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            MarkerLambdas.clearIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateUpdateLambda(mutableState, (byte) 16);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            MarkerLambdas.confirmIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateFlagLambda(mutableState, (byte) 26);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            StatusLambdas.actionIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateResetLambda(mutableState, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            ListLambdas.actionIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The clear button exists only while the String is non-empty. An empty value
                    // opens an empty group instead.
                    if (((String) mutableState.getValue()).length() > 0) {
                        // Each branch opens a replace group under its own key. Switching between
                        // empty and non-empty text therefore discards the button's group, with its
                        // remembered callback, rather than reusing it for the empty branch.
                        composer.startReplaceGroup(-2004886105);
                        Object onClick = composer.rememberedValue();
                        if (onClick == sentinel) {
                            onClick = new StateResetLambda(mutableState, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        TextButtonKt.textButton((ComposableFunction0) onClick, null, false, null, null, ClearLambdas.label,
                                composer, 1572870, 62);
                    } else {
                        composer.startReplaceGroup(-2021855995);
                    }
                    // Closes whichever of the two groups was opened, so both branches leave the
                    // composer balanced.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateResetLambda(mutableState, (byte) 5);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            SettingsLambdas.saveIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateResetLambda(mutableState, (byte) 3);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            SettingsLambdas.resetIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final String value = (String) mutableState.getValue();
                    Object onValueChange = composer.rememberedValue();
                    // Kind 24 is remembered once, with no changed check, so the callback built on
                    // the first pass stays in use.
                    if (onValueChange == sentinel) {
                        onValueChange = new ValueChangeLambda(mutableState, (byte) 24);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFieldKt.textField(value, (ComposableFunction1) onValueChange, null, false, null,
                            SettingsLambdas.inputLabel, null, null, null, false, null, null, null, true, 0, 0, null, null,
                            composer, 1572912, 12582912, 8257468);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                final androidx.compose.ui.input.pointer.PointerInputChange tapEvent = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                final PositionValue positionValue = (PositionValue) obj2;
                // getClass() throws a NullPointerException for a null event, so a null tap fails
                // here, before the holder is read or written.
                tapEvent.getClass();
                int pointerType = PointerTypes.DEFAULT;
                // The holder must contain a List. Each tap stores the list that ListUtils.plus
                // returns with one more PositionValue built from the tap's position, so taps
                // accumulate in order.
                final List value = (List) mutableState.getValue();
                final long position = TapPositions.of(tapEvent);
                mutableState.setValue(ListUtils.plus(value, new PositionValue(position)));
                return unit;
            }
            case 26: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateResetLambda(mutableState, (byte) 22);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            FooterLambdas.addIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Besides the named variant this branch covers, every variant above 26 and every
            // negative byte land here, and obj is treated as a Composer as in the other rendering
            // cases.
            default: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == sentinel) {
                        onClick = new StateResetLambda(mutableState, (byte) 20);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.iconButton((ComposableFunction0) onClick, null, false, null, null, null,
                            FooterLambdas.removeIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
