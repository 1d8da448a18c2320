/*
 * Packs many small callbacks into one class: `invoke` switches on the stored `id` byte and runs
 * one of twenty-four numbered bodies or a fallback, each reading the three captured objects
 * `target`, `state` and `owner` under its own casts. Most bodies are composable content. They take
 * a `Composer` and an integer of change flags, and either skip to the group end or emit nodes and
 * remembered callbacks. Cases 16 and 17 instead take a field number and a value and write them
 * into holder objects. Case 19 turns a drag position into a scroll dispatch, and case 20 measures
 * a row of equal-width tabs through a subcompose scope. Which argument lands in which field
 * depends on the constructor chosen, so a constructor and the case reading its fields must agree.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Result.Failure;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.ResultKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Configuration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Shared lambda body; the id selects which captured values are used and how.
public final class ContentLambda2 implements Function22 {
    /**
     * Selects the branch in `invoke`: 0 to 23 have their own case, and every other byte value,
     * including negatives, runs the default branch.
     */
    public final byte id;
    /**
     * These three fields carry no fixed type; each branch casts them to what it needs, so a
     * mismatch between constructor and id shows up only as a ClassCastException when `invoke`
     * runs.
     */
    public final Object state;
    public final Object target;
    public final Object owner;

    /**
     * Fixes `id` to 3, whose branch reads `owner` and `state` as AnimationState and `target` as
     * Modifier; the int argument is ignored.
     */
    public ContentLambda2(AnimationState owner, Modifier target, AnimationState state, int unused) {
        this.id = 3;
        this.owner = owner;
        this.target = target;
        this.state = state;
    }

    /**
     * Stores the three values in the fields of the same names; the `index` argument is ignored, so
     * this behaves like the four-argument Object constructor below.
     */
    public ContentLambda2(Object target, Object state, Object owner, int index, byte id) {
        this.id = id;
        this.target = target;
        this.state = state;
        this.owner = owner;
    }

    /**
     * Plain positional store: the caller's id picks the branch that later decides how each field
     * is cast.
     */
    public ContentLambda2(Object target, Object state, Object owner, byte id) {
        this.id = id;
        this.target = target;
        this.state = state;
        this.owner = owner;
    }

    /**
     * Stores crosswise: the second argument goes to `owner` and the MutableState third argument
     * goes to `state`. A call whose third argument is statically a MutableState resolves here
     * rather than to the Object overload, and the two fields end up swapped relative to it.
     */
    public ContentLambda2(Object target, Object state, MutableState owner, byte id) {
        this.id = id;
        this.target = target;
        this.owner = state;
        this.state = owner;
    }

    /**
     * Fixes `id` to 23, whose branch passes `target`, `owner` and `state` to the tracker section
     * in that order; the int argument is ignored.
     */
    public ContentLambda2(AlertSettingsValues target, ClickHandler owner, Supplier state, int unused) {
        this.id = 23;
        this.target = target;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Fixes `id` to 22, which routes `invoke` to `renderConfirmButton`; that method reads the
     * fields back with these same types.
     */
    public ContentLambda2(ClickHandler owner, KeyData target, MutableState state) {
        this.id = 22;
        this.owner = owner;
        this.target = target;
        this.state = state;
    }

    /**
     * Positional store used when the first two values are MutableState, as in case 21, where all
     * three fields are cast to MutableState.
     */
    public ContentLambda2(MutableState state, MutableState target, Object owner, byte id) {
        this.id = id;
        this.state = state;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Dispatches on `id`. `first` and `second` mean different things per case: a Composer and
     * change flags for composable bodies, a field number and value for cases 16 and 17, two floats
     * for case 19, and a measure scope and constraints for case 20. Composable bodies return Unit;
     * case 20 returns the layout result.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte caseId = this.id;
        // Node factory passed to `createNode` whenever a layout node is emitted for the first
        // time.
        Function0 key = ComposeSetup.NODE_FACTORY;
        // The empty Modifier companion, used as the base modifier for nodes that need no extra
        // modifier.
        Modifier alignment = Modifier.Companion;
        // Sentinel that `rememberedValue` returns when the slot holds nothing yet; comparing
        // against it decides whether a callback must be built and stored.
        Object empty = EmptyMarker2.EMPTY;
        // Loop counter used only by case 20 when building indicator placements.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object state = this.state;
        Object target = this.target;
        switch (caseId) {
            // Column with spacing 10 holding a text field and, when the list is non-empty, a
            // wrapping row of entries.
            case 0: {
                List list = (List) target;
                MutableState bu = (MutableState) state;
                ClickHandler click = (ClickHandler) owner;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The body runs unless the low two flag bits equal 2. For example, flags 6 gives 6
                // & 3 = 2 and skips, while flags 1 gives 1 and runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The measure policy comes first because it is written into the node right
                    // after the node is created or reused.
                    MeasurePolicy columnState = Columns.columnPolicy(new SpacerSize(10.0F, new Check((byte) 1)), ColorPalette2.COLUMN_ALIGN, composer, 6);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = RememberHelper.materialize(composer, alignment);
                    ComposeKeys.DEFAULT_KEY.getClass();
                    // Node emission order: start the node, create it on first insertion or reuse
                    // the existing one on recomposition, then write policy, locals, key hash and
                    // modifier. Children follow, and `endNode` closes the node. Changing this
                    // order would mismatch the slots recomposition expects.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(BaseViewModelFactory.SET_MEASURE_POLICY, composer, columnState);
                    ComposerUtils.set(BaseViewModelFactory.SET_LOCALS, composer, slot);
                    Integer integer = hashCode;
                    ComposerUtils.set(BaseViewModelFactory.SET_KEY_HASH, composer, integer);
                    // Closes the key-hash write before the modifier is set, matching the sequence
                    // used for every node in this class.
                    ComposerUtils.finishKeyHash(composer);
                    ComposerUtils.set(BaseViewModelFactory.SET_MODIFIER, composer, modifier);
                    // Reading the state here ties recomposition of this body to changes in the
                    // text.
                    String value = (String) bu.getValue();
                    Modifier providerContext = Modifiers.FILL_WIDTH;
                    // The field callback is built only when the slot is empty, so later
                    // recompositions reuse the first KeyCallback even if `bu` were a different
                    // object.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new KeyCallback(bu, (byte) 6);
                        composer.updateRememberedValue(cached);
                    }
                    TextFields.textField(value, (ClickHandler) cached, providerContext, false, null, TextStyles.FIELD_LABEL, null, null, null, false, null, null, null, true,
                            0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    // The two branches open replace groups with different keys so the composer can
                    // tell the with-row and without-row layouts apart; the empty group keeps the
                    // group count balanced.
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(-1173190619);
                        Panels.flowRow(null, new SpacerSize(6.0F, new Check((byte) 1)), null, null, 0, 0,
                                ComposableLambdas.rememberLambda(-697114330, new ListLambda(list, click, (byte) 1), composer), composer, 1572912, 61);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1172953252);
                        composer.endReplaceGroup();
                    }
                    // Matches the `startReusableNode` above; the text field and optional row are
                    // children of this column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Supplier supplier = (Supplier) target;
                ShadowInfo shadow = (ShadowInfo) state;
                Function2 function = (Function2) owner;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // `spreadBits(385)` supplies the change flags for the callee regardless of the
                // incoming flags.
                SectionsKt.section(supplier, shadow, function, composer, ScopeUtils.spreadBits(385));
                return unit;
            }
            // Clickable box that hosts caller-supplied content.
            case 2: {
                Modifier modifier = (Modifier) target;
                MutableState state1 = (MutableState) state;
                Function2 function = (Function2) owner;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // MapStyleAction is created once per slot from the captured state and attached
                    // as the box's click handler.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new MapStyleAction(state1, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    Modifier modifier2 = Clickables.attach(modifier, (ClickHandler) cached);
                    // Box policy is built with the box alignment and `true` as its second
                    // argument; case 4 passes `false` for its own box.
                    MeasurePolicy brush = BrushFactory.boxPolicy(ColorPalette2.BOX_ALIGN, true);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = RememberHelper.materialize(composer, modifier2);
                    ComposeKeys.DEFAULT_KEY.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(BaseViewModelFactory.SET_MEASURE_POLICY, composer, brush);
                    ComposerUtils.set(BaseViewModelFactory.SET_LOCALS, composer, slot);
                    Integer integer = hashCode;
                    ComposerUtils.set(BaseViewModelFactory.SET_KEY_HASH, composer, integer);
                    ComposerUtils.finishKeyHash(composer);
                    ComposerUtils.set(BaseViewModelFactory.SET_MODIFIER, composer, modifier3);
                    // Content runs inside the box node, with flags 0, so it becomes the box's
                    // child.
                    function.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the captured card arguments through with fixed flags; the incoming flag value
            // is only type-checked.
            case 3: {
                AnimationState click = (AnimationState) owner;
                Modifier modifier = (Modifier) target;
                AnimationState bodyClick = (AnimationState) state;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                NodeCardUtils.NodeCardDefault(click, modifier, bodyClick, composer, ScopeUtils.spreadBits(49));
                return unit;
            }
            // Action bar: one icon button per entry of `items`, plus an overflow menu only when
            // the extra list `list` has entries.
            case 4: {
                Iterable items = (List) target;
                ArrayList list = (ArrayList) owner;
                MutableState bu = (MutableState) state;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The loop sits in its own replace group so a changing number of buttons stays
                    // inside one group.
                    composer.startReplaceGroup(206673431);
                    // Each action supplies its own icon, label and click callback; the list is not
                    // filtered or reordered.
                    for (CardAction action : (Iterable<CardAction>) items) {
                        IconButtons.iconButton(action.icon, action.label, action.onClick, null, false, false, 0L, composer, 0, 120);
                    }
                    composer.endReplaceGroup();
                    // The overflow box, button and dropdown are emitted only for a non-empty extra
                    // list; the else branch opens an empty group under another key.
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(2112013103);
                        MeasurePolicy brush = BrushFactory.boxPolicy(ColorPalette2.BOX_ALIGN, false);
                        int hashCode = composer.getCompoundKeyHash();
                        CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = RememberHelper.materialize(composer, alignment);
                        ComposeKeys.DEFAULT_KEY.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(BaseViewModelFactory.SET_MEASURE_POLICY, composer, brush);
                        ComposerUtils.set(BaseViewModelFactory.SET_LOCALS, composer, slot);
                        Integer integer = hashCode;
                        ComposerUtils.set(BaseViewModelFactory.SET_KEY_HASH, composer, integer);
                        ComposerUtils.finishKeyHash(composer);
                        ComposerUtils.set(BaseViewModelFactory.SET_MODIFIER, composer, modifier);
                        // Build the "more" icon once and cache it.
                        ImageVector icon = Icons.moreHoriz;
                        if (icon == null) {
                            // Viewport and size are both 24 by 24, so the path coordinates below
                            // are in a 24-unit square.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int dimen = Dimens.DEFAULT_VALUE;
                            SolidColor solid = new SolidColor(Color2.ICON_COLOR);
                            MultiStateHolder path = new MultiStateHolder((byte) 16);
                            // Each subpath traces a circle of radius 2. Starting at (6,10), the
                            // relative curve reaches (4,12), then the smooth curves reach (6,14),
                            // (8,12) and back to (6,10), so the centre is (6,12).
                            path.moveTo(6.0F, 10.0F);
                            path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.relativeSmoothCurveTo(0.9F, 2.0F, 2.0F, 2.0F);
                            path.relativeSmoothCurveTo(2.0F, -0.9F, 2.0F, -2.0F);
                            path.relativeSmoothCurveTo(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            // Same circle shifted to centre (18,12).
                            path.moveTo(18.0F, 10.0F);
                            path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.relativeSmoothCurveTo(0.9F, 2.0F, 2.0F, 2.0F);
                            path.relativeSmoothCurveTo(2.0F, -0.9F, 2.0F, -2.0F);
                            path.relativeSmoothCurveTo(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            // Same circle at centre (12,12); the three dots sit on one horizontal
                            // line, 6 units apart.
                            path.moveTo(12.0F, 10.0F);
                            path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.relativeSmoothCurveTo(0.9F, 2.0F, 2.0F, 2.0F);
                            path.relativeSmoothCurveTo(2.0F, -0.9F, 2.0F, -2.0F);
                            path.relativeSmoothCurveTo(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            // The collected path commands are added with a solid fill in the icon
                            // colour.
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, solid);
                            icon = builder.build();
                            // Storing the built vector in the static field means later
                            // compositions find it non-null and skip the building block.
                            Icons.moreHoriz = icon;
                        }
                        // The open callback is rebuilt when `bu` changes or the slot is empty, so
                        // it always refers to the current state object.
                        boolean changed = composer.changed(bu);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new StateLambda(bu, (byte) 1);
                            composer.updateRememberedValue(cached);
                        }
                        // Flags 48 are passed with this button, unlike the 0 used for the action
                        // buttons above.
                        IconButtons.iconButton(icon, "More", (Supplier) cached, null, false, false, 0L, composer, 48, 120);
                        // The dropdown's expanded flag is read from `bu` on each pass, so toggling
                        // the state reopens or closes it.
                        boolean booleanValue = (Boolean) bu.getValue();
                        boolean changed2 = composer.changed(bu);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            cached2 = new StateLambda(bu, (byte) 2);
                            composer.updateRememberedValue(cached2);
                        }
                        // The dismiss callback (StateLambda id 2) and the menu content both
                        // capture `bu`; the content also gets the extra list to render its
                        // entries.
                        Switches.dropdown(booleanValue, (Supplier) cached2, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.rememberLambda(-1839786490, new ComposeLambda3(list, bu, (byte) 0), composer), composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2112615650);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Function2 header = (Function2) target;
                Modifier modifier = (Modifier) state;
                Function2 body = (Function2) owner;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes header, modifier and body to the card with fixed flags; the incoming flag
                // is only type-checked.
                Cards.card(header, modifier, body, composer, ScopeUtils.spreadBits(391));
                return unit;
            }
            // Small removable chip whose label is "Remove " followed by the action's name.
            case 6: {
                RemoveAction removeAction = (RemoveAction) target;
                ClickHandler click = (ClickHandler) owner;
                MutableState bu = (MutableState) state;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector icon = ClearIcons.get();
                    // `concat` needs a non-null name; a null `removeAction.name` would throw here.
                    String label = "Remove ".concat(removeAction.name);
                    Modifier modifier = Modifiers.size(alignment, 18.0F);
                    // The remembered callback is keyed on `removeAction` and `click` only; a new
                    // `bu` alone does not rebuild it.
                    boolean changed = composer.changed(removeAction) | composer.changed(click);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new MultiActionCoroutine(removeAction, click, bu, (byte) 2);
                        composer.updateRememberedValue(cached);
                    }
                    // The 18-unit sized modifier is made clickable with the remembered callback
                    // before being handed to the chip.
                    Chips.chip(icon, label, ClickModifiers.clickable(modifier, false, null, (Supplier) cached, 15), 0L, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Row passthrough with fixed flags; `state` is read as a Pair here.
            case 7: {
                Modifier modifier = (Modifier) target;
                Pair pair = (Pair) state;
                Function2 function = (Function2) owner;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                Rows.row(modifier, pair, function, composer, ScopeUtils.spreadBits(3079));
                return unit;
            }
            case 8: {
                Context context = (Context) target;
                ShareTarget shareTarget = (ShareTarget) owner;
                MutableState bu = (MutableState) state;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // `changedInstance` compares by instance, so a new context or share target
                    // rebuilds the share callback.
                    boolean changed = composer.changedInstance(context) | composer.changedInstance(shareTarget);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new MultiActionCoroutine(context, shareTarget, bu, (byte) 5);
                        composer.updateRememberedValue(cached);
                    }
                    Buttons.textButton((Supplier) cached, null, false, null, null, null, Labels.SHARE_LABEL, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Participant participant = (Participant) target;
                ChatThread thread = (ChatThread) owner;
                MutableState bu = (MutableState) state;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // `participant` is compared with `changed` while `thread` uses
                    // `changedInstance`; either change rebuilds the callback.
                    boolean changed = composer.changed(participant) | composer.changedInstance(thread);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new MultiActionCoroutine(participant, thread, bu, (byte) 4);
                        composer.updateRememberedValue(cached);
                    }
                    Buttons.textButton((Supplier) cached, null, false, null, null, null, Labels.PARTICIPANT_LABEL, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Confirmation text naming the person, with an extra sentence only when the thread
            // appears in `pairs`.
            case 10: {
                String name = (String) target;
                ArrayList pairs = (ArrayList) state;
                ChatThread thread = (ChatThread) owner;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String suffix;
                    // Labelled blocks select the suffix: `break search` falls through to the empty
                    // suffix, and `break suffixBlock` keeps the sentence.
                    suffixBlock: {
                        search: {
                            // An empty list skips the search and gives the empty suffix.
                            if (!pairs.isEmpty()) {
                                int size = pairs.size();
                                int k = 0;
                                Object o2;
                                do {
                                    // Running past the last entry without a match exits the
                                    // search, leaving the empty suffix.
                                    if (k >= size) {
                                        break search;
                                    }
                                    o2 = pairs.get(k);
                                    k++;
                                } while (!Objects2.equal(((ThreadRef) o2).threadId, thread.id));
                                // The suffix begins with a space because it is appended directly
                                // after the sentence ending in "map.".
                                suffix = " The conversation stays in the list, empty.";
                                break suffixBlock;
                            }
                        }
                        suffix = "";
                    }
                    // The four parts are joined in order: the fixed start, the name, the fixed
                    // middle and the chosen suffix.
                    Texts.text(FormatKt.concat("Your messages with ", name,
                            " come off this phone. Others keep their copy, and places and drawings stay on the map.",
                            suffix), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                androidx.compose.material3.ColorScheme palette = (androidx.compose.material3.ColorScheme) target;
                Typography typography = (Typography) state;
                Function2 function = (Function2) owner;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Theme wrapper: colour scheme, typography and content go through with fixed
                // flags.
                LocalDensity.theme(palette, typography, function, composer, ScopeUtils.spreadBits(1));
                return unit;
            }
            // Recorder section passthrough with fixed flags; `state` is read as the recorder.
            case 12: {
                Modifier modifier = (Modifier) target;
                TrackRecorder recorder = (TrackRecorder) state;
                Function2 function = (Function2) owner;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                RecorderSection.section(modifier, recorder, function, composer, ScopeUtils.spreadBits(385));
                return unit;
            }
            case 13: {
                MapActions actions = (MapActions) target;
                String title = (String) owner;
                MutableState bu = (MutableState) state;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A new actions instance or a different title rebuilds the button callback.
                    boolean changed = composer.changedInstance(actions) | composer.changed(title);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new MultiActionCoroutine(actions, title, bu, (byte) 14);
                        composer.updateRememberedValue(cached);
                    }
                    Buttons.textButton((Supplier) cached, null, false, null, null, null, MapLabels.ACTION_LABEL, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Scrollable setup column that shows a loading row, an error with retry, or the
            // numbered connection steps, depending on the state's value.
            case 14: {
                MutableState stateDelegate = (MutableState) state;
                IntHolder intHolder = (IntHolder) target;
                Context context = (Context) owner;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Row arrangement and vertical alignment shared by every inner row in this case.
                Spacing arrangement = LayoutUtils.DEFAULT_SPACING;
                Alignment.Vertical colorScheme = ColorPalette2.ROW_ALIGN;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The column's modifier adds vertical scrolling with a remembered scroll
                    // state, so long step text can scroll.
                    Modifier modifier = Sizing.scroll(alignment, Sizing.rememberScroll(composer), true);
                    MeasurePolicy columnState = Columns.columnPolicy(new SpacerSize(10.0F, new Check((byte) 1)), ColorPalette2.COLUMN_ALIGN, composer, 6);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = RememberHelper.materialize(composer, modifier);
                    ComposeKeys.DEFAULT_KEY.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Function2 propK = BaseViewModelFactory.SET_MEASURE_POLICY;
                    ComposerUtils.set(propK, composer, columnState);
                    Function2 propJ = BaseViewModelFactory.SET_LOCALS;
                    ComposerUtils.set(propJ, composer, slot);
                    Integer integer = hashCode;
                    Function2 propL = BaseViewModelFactory.SET_KEY_HASH;
                    ComposerUtils.set(propL, composer, integer);
                    ComposerUtils.finishKeyHash(composer);
                    Function2 propI = BaseViewModelFactory.SET_MODIFIER;
                    ComposerUtils.set(propI, composer, modifier2);
                    // Intro text shown before any of the three outcomes.
                    Texts.text("Use Claude, on your phone or computer, to ask about your group, find places and share them.",
                            null, 0L, Fonts.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    Object value = stateDelegate.getValue();
                    // A null value means no result yet: a progress spinner and a waiting message
                    // are shown side by side.
                    if (value == null) {
                        composer.startReplaceGroup(-1929359062);
                        MeasurePolicy boxPolicy = BoxKt.rowPolicy(arrangement, colorScheme, composer, 48);
                        int hashCode1 = composer.getCompoundKeyHash();
                        CompositionLocalMap slot1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = RememberHelper.materialize(composer, alignment);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(propK, composer, boxPolicy);
                        ComposerUtils.set(propJ, composer, slot1);
                        // Writes the key hash and finishes it in one call, taking the place of the
                        // separate `set` and `finishKeyHash` steps used for the outer column.
                        MiscUtils.writeThenFinish(hashCode1, composer, propL, composer);
                        ComposerUtils.set(propI, composer, modifier3);
                        // Spinner sized 20 with stroke 2, followed by a 10-wide spacer before the
                        // text.
                        ProgressIndicators.circular(Modifiers.size(alignment, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390);
                        Spacers.spacer(composer, Modifiers.width(alignment, 10.0F));
                        Texts.text("Getting a code\u2026", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // The stored value is unwrapped into a payload that is either a Failure or
                        // the invite.
                        Object payload = ResultBoxKt.payloadOf(value);
                        if (payload instanceof Failure) {
                            composer.startReplaceGroup(319738119);
                            Throwable error = ResultUtils.exceptionOf(payload);
                            String message;
                            // Falls back to a fixed message when there is no exception or its
                            // message is null.
                            if (error == null || (message = error.getMessage()) == null) {
                                message = "Couldn't get a code.";
                            }
                            Texts.text(message, null, ColorKt.color(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 384, 0, 262138);
                            // The retry callback is built once per slot and captures only
                            // `intHolder`.
                            Object cached = composer.rememberedValue();
                            if (cached == empty) {
                                cached = new ConnectLambda(intHolder, (byte) 0);
                                composer.updateRememberedValue(cached);
                            }
                            Buttons.textButton((Supplier) cached, null, false, null, null, null, MapLabels.RETRY_LABEL, composer, 805306374, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(320024094);
                            // On this branch the payload is not a Failure, so this check passes
                            // and the cast below receives the invite.
                            ResultKt.throwOnFailure(payload);
                            AiHelperInvite code = (AiHelperInvite) payload;
                            // `expiresAt` goes to `Date`, which takes milliseconds since the
                            // epoch, and is formatted with the primary locale from the current
                            // Configuration. For example, it shows as "3:05 PM" in an English
                            // locale.
                            String time = new SimpleDateFormat("h:mm a",
                                    ((Configuration) composer.consume(CompositionLocals.CONFIGURATION)).getLocales().get(0)).format(new Date(code.expiresAt));
                            Texts.text("1. In Claude: Settings \u203a Connectors, find PathPal, and tap Connect.", null,
                                    0L, Fonts.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                            Texts.text("2. Not listed? Add custom connector \"PathPal\" with this address:", null, 0L,
                                    Fonts.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                            MeasurePolicy boxPolicy = BoxKt.rowPolicy(arrangement, colorScheme, composer, 48);
                            int hashCode1 = composer.getCompoundKeyHash();
                            CompositionLocalMap slot1 = composer.getCurrentCompositionLocalMap();
                            Modifier modifier3 = RememberHelper.materialize(composer, alignment);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(key);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(propK, composer, boxPolicy);
                            ComposerUtils.set(propJ, composer, slot1);
                            MiscUtils.writeThenFinish(hashCode1, composer, propL, composer);
                            ComposerUtils.set(propI, composer, modifier3);
                            // Address row: the address in the code font at size 12, followed by
                            // its copy button.
                            String codeLine = code.address;
                            long size12 = Fonts.sp(12);
                            Modifier modifier4 = Surfaces.codeModifier();
                            FontFamily fontRef = Fonts2.CODE_FONT;
                            Texts.text(codeLine, modifier4, 0L, size12, null, fontRef, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261996);
                            // CopyLambda id 0 backs the copy-address button and id 1 the copy-code
                            // button; both rebuild when the context or invite instance changes.
                            boolean changed = composer.changedInstance(context) | composer.changedInstance(code);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == empty) {
                                cached = new CopyLambda(code, context, (byte) 0);
                                composer.updateRememberedValue(cached);
                            }
                            Buttons.textButton((Supplier) cached, null, false, null, null, null, MapLabels.COPY_ADDRESS_LABEL, composer, 805306368, 510);
                            // Ends the address row before the next numbered step, so the step text
                            // is a direct child of the column.
                            composer.endNode();
                            Texts.text("3. On the PathPal page that opens, enter this code and tap Allow:", null, 0L,
                                    Fonts.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                            MeasurePolicy boxPolicy1 = BoxKt.rowPolicy(arrangement, colorScheme, composer, 48);
                            int hashCode2 = composer.getCompoundKeyHash();
                            CompositionLocalMap slot2 = composer.getCurrentCompositionLocalMap();
                            Modifier modifier5 = RememberHelper.materialize(composer, alignment);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(key);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(propK, composer, boxPolicy1);
                            ComposerUtils.set(propJ, composer, slot2);
                            MiscUtils.writeThenFinish(hashCode2, composer, propL, composer);
                            ComposerUtils.set(propI, composer, modifier5);
                            // The code is shown bold at size 30 in the same code font and modifier
                            // as the address.
                            String codeText = code.code;
                            long size30 = Fonts.sp(30);
                            FontWeight weight = FontWeight.Companion.getBold();
                            Texts.text(codeText, Surfaces.codeModifier(), 0L, size30, weight, fontRef, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261932);
                            boolean changed2 = composer.changedInstance(context) | composer.changedInstance(code);
                            Object cached2 = composer.rememberedValue();
                            if (changed2 || cached2 == empty) {
                                cached2 = new CopyLambda(code, context, (byte) 1);
                                composer.updateRememberedValue(cached2);
                            }
                            Buttons.textButton((Supplier) cached2, null, false, null, null, null, MapLabels.COPY_CODE_LABEL, composer, 805306368, 510);
                            // Ends the code row; the expiry line and last step are children of the
                            // column again.
                            composer.endNode();
                            // Builds the expiry notice from the formatted time, for example "Works
                            // once, until 3:05 PM.".
                            String suffix = "Works once, until " + time + ".";
                            long size12b = Fonts.sp(12);
                            Texts.text(suffix, null, Color2.HINT_COLOR, size12b, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                                    262122);
                            Texts.text("4. \ud83e\udd16 AI helper joins your group. Then ask Claude, e.g. \"Find springs near our camp and share the closest two.\"",
                                    null, 0L, Fonts.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                                    262126);
                            composer.endReplaceGroup();
                        }
                    }
                    // Footer text at size 12 in the hint colour, shown in all three outcomes
                    // because it sits after the branch.
                    long g1 = Fonts.sp(12);
                    Texts.text("The helper can read the group's messages, places and drawings, and add them. It can't see anyone's location. Everyone sees it join; remove it any time under People.",
                            null, Color2.HINT_COLOR, g1, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Closes the scrollable column opened at the start of this case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                MapDownloadState downloadState = (MapDownloadState) target;
                Supplier supplier1 = (Supplier) state;
                Supplier supplier2 = (Supplier) owner;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Map status passthrough: download state and two suppliers are forwarded with
                // fixed flags.
                GroupMapKt.renderMapStatus(downloadState, supplier1, supplier2, composer, ScopeUtils.spreadBits(9));
                return unit;
            }
            // Field callback: `first` is a field number and `second` its value, which is stored
            // into the holder for that field.
            case 16: {
                Holder2 holder = (Holder2) target;
                BytesHolder bytesHolder = (BytesHolder) state;
                LongHolder longHolder = (LongHolder) owner;
                int intValue = (Integer) first;
                // Forces `second` to be non-null before any field is handled; a null value throws
                // even for ignored fields.
                second.getClass();
                // Fields 1, 2 and 6 are kept, and any other number is ignored without error.
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 6) {
                            longHolder.value = (Long) second;
                        }
                    } else {
                        bytesHolder.value = (byte[]) second;
                    }
                } else {
                    // The Long is narrowed to int, keeping only the low 32 bits. For example,
                    // 4294967297 becomes 1.
                    holder.value = (int) ((Long) second).longValue();
                }
                return unit;
            }
            case 17: {
                BytesHolder bytesHolder = (BytesHolder) target;
                BytesHolder stringHolder = (BytesHolder) state;
                Holder2 holder = (Holder2) owner;
                int intValue = (Integer) first;
                // Non-null check on the value, as in case 16.
                second.getClass();
                if (intValue != 2) {
                    if (intValue != 3) {
                        if (intValue == 7) {
                            // Field 7 is a nested message; its field 1 holds the number.
                            Long fieldValue = (Long) new WireReader((byte[]) second, (byte) 0).readMessage().get(1);
                            // When the nested message has no field 1, the holder gets 0; a present
                            // value is narrowed to int.
                            holder.value = (int) (fieldValue != null ? fieldValue.longValue() : 0L);
                        }
                    } else {
                        // Field 3's bytes are decoded before storing, unlike field 2, which is
                        // stored as raw bytes.
                        stringHolder.value = StringPrefix.decode((byte[]) second);
                    }
                } else {
                    bytesHolder.value = (byte[]) second;
                }
                return unit;
            }
            case 18: {
                RowItem item = (RowItem) target;
                String label = (String) state;
                ClickHandler click = (ClickHandler) owner;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // List item passthrough with fixed flags; `state` is read as the label.
                Items.item(item, label, click, composer, ScopeUtils.spreadBits(1));
                return unit;
            }
            // Drag handler: `first` is the new drag position and `drag.element` the position
            // already applied.
            case 19: {
                Ref.FloatRef drag = (Ref.FloatRef) target;
                Scroller scroller = (Scroller) state;
                ScrollSource source = (ScrollSource) owner;
                float floatValue = (Float) first;
                ((Float) second).getClass();
                // Only the difference from the last applied position is dispatched. For example,
                // with `drag.element` 10 and a new value 25, the delta is 15.
                long offset = scroller.toOffset(scroller.reverse(floatValue - drag.element));
                Scroller scroller2 = source.scroller;
                // The amount the source's scroller reports as consumed is converted back to a
                // float and passed through `reverse` again, returning it to the drag's frame.
                float e = scroller.reverse(scroller.toFloat(scroller2.dispatch(scroller2.scope, offset, 1)));
                // Adding only the consumed amount keeps `drag.element` in step with what scrolled.
                // If all 15 from the example are consumed, it becomes 25; if only 5 are consumed,
                // it becomes 15.
                drag.element += e;
                return unit;
            }
            // Measures a row of equal-width tabs, builds an indicator placement per tab, and
            // returns the layout.
            case 20: {
                Function2 function = (Function2) target;
                Function22 effect = (Function22) state;
                Callbacks callbacks = (Callbacks) owner;
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) first;
                Object constraints = second;
                // Every tab shares the maximum width taken from the packed constraints.
                int width = Constraints.maxWidth(PackedConstraints.value(constraints));
                // The tab content is composed here, during measurement, yielding one measurable
                // per tab.
                List list = measureScope.subcompose(Tabs.Tabs, function);
                int size = list.size();
                Holder2 holder = new Holder2();
                // Integer division shares the width, and the leftover is unused. For example,
                // width 1003 with 4 tabs gives 250 each. With no tabs the holder keeps its initial
                // value and no division by zero occurs.
                if (size > 0) {
                    holder.value = width / size;
                }
                // Row height starts at 0 and grows to the tallest tab's intrinsic height at the
                // shared width.
                Number number = 0;
                int size1 = list.size();
                for (int k = 0; k < size1; k++) {
                    Measurable measurable = (Measurable) list.get(k);
                    int intValue = number.intValue();
                    number = Math.max(measurable.maxIntrinsicHeight(holder.value), intValue);
                }
                int intValue = number.intValue();
                ArrayList list1 = new ArrayList<>(list.size());
                int size2 = list.size();
                for (int k = 0; k < size2; k++) {
                    Measurable measurable = (Measurable) list.get(k);
                    int f2 = holder.value;
                    // Fails when the tab width or height is negative, because exact constraints
                    // cannot be built from negative sizes.
                    if (f2 < 0 || intValue < 0) {
                        Preconditions.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                    }
                    // Each tab is measured with fixed width and height equal to the shared width
                    // and the row height.
                    list1.add(ValueClassCalls.measure(measurable, androidx.compose.ui.unit.ConstraintsKt.createConstraints(f2, f2, intValue, intValue)));
                }
                ArrayList list2 = new ArrayList<>(size);
                for (; index < size; index++) {
                    // Content width is the tab's intrinsic width at the row height, capped at the
                    // tab width, converted with `toDp`, minus padding on both sides.
                    float f2 = ValueClassCalls.toDp(measureScope, Math.min(((Measurable) list.get(index)).maxIntrinsicWidth(intValue), holder.value)) - Spacings.TEXT_PADDING * 2.0F;
                    float dp = f2;
                    float minDp = 24.0F;
                    // Sets a floor of 24. For example, a result of 10 after padding becomes 24.
                    if (dp < minDp) {
                        dp = minDp;
                    }
                    // The placement's offset is the tab width times its index, so tab 2 of width
                    // 250 (in the converted unit) starts at 500.
                    list2.add(new Placement(ValueClassCalls.toDp(measureScope, holder.value) * index, ValueClassCalls.toDp(measureScope, holder.value), dp));
                }
                int maxHeight;
                // The layout block receives the measured tabs, placements, width and height, plus
                // the captured effect and callbacks, for placement time.
                Layout layout = new Layout(list1, measureScope, effect, holder, constraints, maxHeight = intValue, callbacks, list2, width);
                // The layout is sized to the full width and the tallest tab height, with no
                // alignment lines.
                return measureScope.layout(width, maxHeight, EmptyMap.EMPTY, layout);
            }
            case 21:
                // Kept in a separate method; it reads all three fields as MutableState.
                return renderOptionalButton(first, second);
            case 22:
                // Kept in a separate method; it reads the fields with the types set by the id-22
                // constructor.
                return renderConfirmButton(first, second);
            case 23: {
                AlertSettingsValues settings = (AlertSettingsValues) target;
                ClickHandler click = (ClickHandler) owner;
                Supplier supplier = (Supplier) state;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Tracker section passthrough with fixed flags, reading the fields as the id-23
                // constructor stored them.
                RadioScreens.TrackerSection(settings, click, supplier, composer, ScopeUtils.spreadBits(385));
                return unit;
            }
            // Fallback for any id without its own case: starts two session effects and then
            // provides the view around the content.
            default: {
                WrappedComposition composition = (WrappedComposition) target;
                Sessions sessions = (Sessions) state;
                Function2 content = (Function2) owner;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The composition's view serves as the key for both effects and is also what
                    // `provide` receives.
                    AppServices view = composition.owner;
                    // Each worker is rebuilt when the composition instance changes; ids 0 and 1
                    // make them two separate jobs.
                    boolean changed = composer.changedInstance(composition);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new SessionWorker(composition, null, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    // Both effects are registered before the content is provided, so they start in
                    // the same composition pass as the content.
                    ComposeEffects.launchedEffect((Function22) cached, composer, view);
                    boolean changed2 = composer.changedInstance(composition);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new SessionWorker(composition, null, (byte) 1);
                        composer.updateRememberedValue(cached2);
                    }
                    ComposeEffects.launchedEffect((Function22) cached2, composer, view);
                    // Content is composed inside the sessions provider with flags 0.
                    sessions.provide(view, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Confirm button whose callback captures the handler, key data and state. The callback is
     * rebuilt when the handler or key data changes, but not when only the state object changes.
     */
    private final Object renderConfirmButton(Object first, Object second) {
        ClickHandler owner = (ClickHandler) this.owner;
        KeyData target = (KeyData) this.target;
        MutableState state = (MutableState) this.state;
        Composer composer = (Composer) first;
        int intValue = (Integer) second;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean changed = composer.changed(owner) | composer.changed(target);
            Object cached = composer.rememberedValue();
            if (changed || cached == EmptyMarker2.EMPTY) {
                cached = new ConfirmLambda(owner, target, state, (byte) 2);
                composer.updateRememberedValue(cached);
            }
            Buttons.textButton((Supplier) cached, null, false, null, null, null, AnimationSpecKt.CONFIRM_LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Optional button shown only when `state` is not true and `target` holds null; otherwise an
     * empty group under another key is emitted.
     */
    private final Object renderOptionalButton(Object first, Object second) {
        MutableState state = (MutableState) this.state;
        MutableState target = (MutableState) this.target;
        MutableState owner = (MutableState) this.owner;
        Composer composer = (Composer) first;
        int intValue = (Integer) second;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The cast requires `target` to hold a String or null; any other type throws
            // ClassCastException.
            if (!RadioScreens.isTrue(state) && (String) target.getValue() == null) {
                composer.startReplaceGroup(1650656081);
                Object cached = composer.rememberedValue();
                if (cached == EmptyMarker2.EMPTY) {
                    cached = new ClickLambda(owner, (byte) 21);
                    composer.updateRememberedValue(cached);
                }
                Buttons.textButton((Supplier) cached, null, false, null, null, null, AnimationSpecKt.OPTIONAL_LABEL, composer, 805306374, 510);
            } else {
                // Both branches open a replace group and share the single `endReplaceGroup` below,
                // which keeps groups balanced.
                composer.startReplaceGroup(-369213301);
            }
            // Closes whichever replace group the branch above opened.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
