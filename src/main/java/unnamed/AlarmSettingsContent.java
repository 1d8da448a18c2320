/*
 * Renders one of two composable bodies, picked by the kind byte given at construction: kind 0 lays
 * out an alarm-settings column, and any other kind lays out a row of two buttons. The two Object
 * fields are cast to different types in each branch, so whoever builds this must pair the kind
 * with matching values. Both branches follow the same Compose pattern. They ask the composer
 * whether to run, or else skip to the group end. Then they open a layout node, creating it on
 * first insertion or reusing it later, and apply the measure policy, composition locals, compound
 * key and modifier before emitting children and closing the node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class AlarmSettingsContent implements Lambda2 {
    /**
     * Selects the branch in invoke: 0 gives the settings column, and every other value gives the
     * button row.
     */
    public final byte kind;
    /**
     * For kind 0 this is a MapState handed to the first panel's content; otherwise it is the
     * ClickHandler wrapped for the first button.
     */
    public final Object first;
    /**
     * For kind 0 this is a MutableState holding AlertSettingsValues; otherwise it is the Callback
     * passed directly to the second button.
     */
    public final Object second;

    public AlarmSettingsContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object object1, Object object2) {
        Unit unit = Unit.INSTANCE;
        Object empty = UiBuilderDefaults.EMPTY;
        Function0 nodeFactory = UiNode.FACTORY;
        Modifier modifier = BaseModifier.INSTANCE;
        switch (kind) {
            case 0 -> {
                MapState controller = (MapState) first;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                // The low two flag bits decide whether this call must run; when they equal 2 the
                // composer may report nothing changed, and the else branch skips the whole group.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MeasurePolicy columnPolicy = ColumnPolicies.of(new Spacing(8.0F, new Check((byte) 1)), Alignments.HORIZONTAL_START, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = Modifiers.materialize(composer, modifier);
                    // Opens the column node, which stays open through the nested row below and is
                    // closed by the last endNode in this branch.
                    composer.startNode();
                    // On first composition a fresh node comes from the factory; on recomposition
                    // the node already at this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = NodeSetters.SET_POLICY;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer boxedKey = keyHash;
                    Function2 setKey = NodeSetters.SET_KEY;
                    NodeUpdater.set(setKey, composer, boxedKey);
                    NodeUpdater.commit(composer);
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, resolved);
                    TextViews.text("Your phone alarms when a tracker is farther than", null, 0L, TextUnits.sp(13), null, null, 0L,
                            0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    // This panel's content captures both the controller and the settings state,
                    // while the second panel below depends on the state alone.
                    Panels.panel(null, new Spacing(6.0F, new Check((byte) 1)), null, null, 0, 0,
                            Lambdas.remember(484426717, new ComposeLambda3(controller, state, (byte) 12), composer), composer, 1572912, 61);
                    TextViews.text("\u2026or hasn't been heard for", null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 24582, 0, 262126);
                    Panels.panel(null, new Spacing(6.0F, new Check((byte) 1)), null, null, 0, 0,
                            Lambdas.remember(-1066873516, new DialogContentLambda(state, (byte) 11), composer), composer, 1572912, 61);
                    Alignment.Vertical verticalAlignment = Alignments.VERTICAL_CENTER;
                    // Nested row for the help-alarm switch, centered vertically; its node is
                    // opened here and closed before the closing note.
                    MeasurePolicy rowPolicy = RowPolicies.of(Arrangements.START, verticalAlignment, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = Modifiers.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    UpdaterHelpers.setKey(rowKeyHash, composer, setKey, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    long labelSize = TextUnits.sp(13);
                    TextViews.text("Alarm when a tracker replies Help or I'm lost", new FractionElement(1.0F, true), 0L, labelSize, null, null,
                            0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262124);
                    // The flag is read from the state on each run, so the switch shows the current
                    // setting.
                    boolean alarmOnHelp = ((AlertSettingsValues) state.getValue()).alarmOnHelp;
                    Object onToggle = composer.rememberedValue();
                    // The toggle handler is built only while the remembered slot still holds the
                    // empty marker and is reused afterwards; it captures the state object, not the
                    // flag value.
                    if (onToggle == empty) {
                        onToggle = new Foe(state, (byte) 29);
                        composer.updateRememberedValue(onToggle);
                    }
                    Toggles.toggle(alarmOnHelp, (ClickHandler) onToggle, null, false, null, composer, 48, 124);
                    // Closes the row, so the note below becomes the column's next child.
                    composer.endNode();
                    long noteSize = TextUnits.sp(12);
                    TextViews.text("Each alert goes off once, then again only after things are back to normal.", null, Color2.SECONDARY,
                            noteSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Closes the column opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default -> {
                ClickHandler primaryAction = (ClickHandler) first;
                Callback secondaryAction = (Callback) second;
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MeasurePolicy rowPolicy = RowPolicies.of(Arrangements.START, Alignments.VERTICAL_TOP, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = Modifiers.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_POLICY, composer, rowPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer boxedKey = keyHash;
                    NodeUpdater.set(NodeSetters.SET_KEY, composer, boxedKey);
                    NodeUpdater.commit(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, resolved);
                    // Unlike the toggle above, the click wrapper is rebuilt whenever primaryAction
                    // differs from the last composition, so the button does not keep an old
                    // action.
                    boolean changed = composer.changed(primaryAction);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new GroupLambda(primaryAction, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.button((Callback) onClick, null, false, null, null, null, ButtonContents.FIRST_CONTENT, composer, 805306368, 510);
                    // The second button takes secondaryAction as it is, without a remembered
                    // wrapper.
                    Buttons.button(secondaryAction, null, false, null, null, null, ButtonContents.SECOND_CONTENT, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
