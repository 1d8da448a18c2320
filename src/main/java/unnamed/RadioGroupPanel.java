/*
 * Composable body for editing one group member's radio entry. It lays out a column holding a name
 * field, then a row of color swatches, then, for NearbyRadio targets with no error, an option
 * picker and a list picker. After those come a status line that shows the error or an explanation,
 * and a warning when the member list is empty. Each input reads and writes its own MutableState.
 * Change callbacks are remembered in the composer and rebuilt only when their state object
 * changes, and the locked state disables every input while it holds true.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class RadioGroupPanel implements Effect {
    public final MutableState nameState;
    /**
     * Only the type of this object is used, to decide whether the pickers appear.
     */
    public final Object target;
    public final MutableState optionState;
    public final MutableState listState;
    /**
     * Only emptiness is checked; an empty list while unlocked shows the pairing warning.
     */
    public final List members;
    public final MutableState lockedState;
    public final MutableState colorState;
    public final MutableState errorState;

    public RadioGroupPanel(MutableState nameState, Object target, MutableState optionState, MutableState listState, List members, MutableState lockedState, MutableState colorState, MutableState errorState) {
        this.nameState = nameState;
        this.target = target;
        this.optionState = optionState;
        this.listState = listState;
        this.members = members;
        this.lockedState = lockedState;
        this.colorState = colorState;
        this.errorState = errorState;
    }

    @Override // unnamed.Effect
    public final Object invoke(Object arg, Object changedArg) {
        Composer composer = (Composer) arg;
        int changed = (Integer) changedArg;
        // The whole panel is skipped when the low two changed bits equal 2 and the composer allows
        // skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Column children are spaced 10 apart.
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(10.0F, new Check((byte) 1)), Alignments.columnAlignment, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = Modifiers.instance;
            Modifier columnModifier = ComposedModifiers.materialize(composer, modifiers);
            UiNodeCompanion.instance.getClass();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = BaseViewModelFactory.setMeasurePolicy;
            // The measure policy, locals, key hash and modifier are applied to the node in this
            // order before its children are emitted.
            ComposerUtils.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = BaseViewModelFactory.setLocalMap;
            ComposerUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = BaseViewModelFactory.setKeyHash;
            ComposerUtils.set(setKeyHash, composer, keyHashValue);
            ComposerUtils.flushKeyHash(composer);
            Function2 setModifier = BaseViewModelFactory.setModifier;
            ComposerUtils.set(setModifier, composer, columnModifier);
            MutableState nameState = this.nameState;
            String name = (String) nameState.getValue();
            MutableState lockedState = this.lockedState;
            // The name field is editable only while the locked state is not true.
            boolean enabled = !RadioScreens.isTrue(lockedState);
            Modifier fullWidth = SizeModifiers.fullWidth;
            boolean nameChanged = composer.changed(nameState);
            Object onNameChange = composer.rememberedValue();
            Object empty = EmptyMarker2.empty;
            // The setter is rebuilt when nameState changes or the slot holds the empty sentinel,
            // which happens on first composition.
            if (nameChanged || onNameChange == empty) {
                onNameChange = new StateSetter(nameState, (byte) 0);
                composer.updateRememberedValue(onNameChange);
            }
            AnimationState nameCallback = (AnimationState) onNameChange;
            ComposableLambda nameLabel = PanelSlots.nameLabel;
            State nameHolder = nameState;
            State lockedHolder = lockedState;
            InputFields.NameField(name, nameCallback, fullWidth, enabled, null, nameLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                    1573248, 12582912, 8257456);
            // The swatch row repeats the node setup with 8 spacing between children.
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new Check((byte) 1)), Alignments.rowAlignment, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, modifiers);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUtils.set(setLocalMap, composer, rowLocalMap);
            SharedOutlines.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, rowModifier);
            // The swatch loop gets its own replace group so the changing number of calls inside it
            // stays separate from the surrounding slots.
            composer.startReplaceGroup(925797317);
            // One tappable swatch per color; the selected one gets a border.
            for (String color : (List<String>) ColorOptions.values) {
                // Each swatch is a 28-sized square filled with its color using the rounded shape.
                Modifier sized = SizeModifiers.square(modifiers, 28.0F);
                long colorValue = RadioScreens.colorFor(color);
                Shape shape = Shapes.rounded;
                Modifier filled = Fills.fill(sized, colorValue, shape);
                MutableState colorState = this.colorState;
                Modifier border;
                // The swatch whose string equals the current color gets a 3-wide highlight border
                // with the same shape.
                if (Equality.areEqual(color, (String) colorState.getValue())) {
                    long borderColor = Color2.highlight;
                    SolidBrush brush = new SolidBrush(borderColor);
                    border = new BorderModifier(3.0F, brush, shape);
                } else {
                    // Unselected swatches reuse the base modifier in place of a BorderModifier.
                    border = modifiers;
                }
                Modifier swatch = filled.then(border);
                boolean swatchEnabled = !(Boolean) lockedHolder.getValue();
                // The tap callback is rebuilt when either the color state or this swatch's color
                // changes, so each swatch keeps its own remembered SelectAction.
                boolean swatchChanged = composer.changed(colorState) | composer.changed(color);
                Object onSelect = composer.rememberedValue();
                if (swatchChanged || onSelect == empty) {
                    onSelect = new SelectAction(color, colorState, (byte) 1);
                    composer.updateRememberedValue(onSelect);
                }
                // Taps are disabled while locked.
                Blocks.Block(ClickModifiers.onTap(swatch, swatchEnabled, null, (Supplier) onSelect, 14), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the row node; the column stays open for the pickers and labels below.
            composer.endNode();
            // Pickers appear only for NearbyRadio targets, and an error message hides them as
            // well.
            boolean configurable = this.target instanceof NearbyRadio;
            State errorHolder = this.errorState;
            if (configurable && (String) errorHolder.getValue() == null) {
                // Each branch uses its own group key, and the empty else group keeps the group
                // structure the same shape whichever branch runs.
                composer.startReplaceGroup(-207701743);
                MutableState optionState = this.optionState;
                TrackerSound option = (TrackerSound) optionState.getValue();
                boolean optionEnabled = !(Boolean) lockedHolder.getValue();
                boolean optionChanged = composer.changed(optionState);
                Object onOptionChange = composer.rememberedValue();
                if (optionChanged || onOptionChange == empty) {
                    onOptionChange = new StateSetter(optionState, (byte) 1);
                    composer.updateRememberedValue(onOptionChange);
                }
                AnimationState optionCallback = (AnimationState) onOptionChange;
                TrackerSound defaultOption = TrackerSound.DEFAULT;
                // The option picker shows the current TrackerSound and writes changes through a
                // remembered setter.
                RadioScreens.OptionPicker(option, optionEnabled, optionCallback, composer, 0);
                MutableState listState = this.listState;
                List list = (List) listState.getValue();
                boolean listEnabled = !(Boolean) lockedHolder.getValue();
                boolean listChanged = composer.changed(listState);
                Object onListChange = composer.rememberedValue();
                if (listChanged || onListChange == empty) {
                    onListChange = new StateSetter(listState, (byte) 2);
                    composer.updateRememberedValue(onListChange);
                }
                // The list picker follows the same pattern with the list state.
                RadioScreens.ListPicker(list, listEnabled, (AnimationState) onListChange, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-207529724);
                composer.endReplaceGroup();
            }
            String message = (String) errorHolder.getValue();
            // Without an error, a default sentence is built. A blank name becomes "them", so an
            // empty name gives "Everyone in the group will see them on the map while the radio is
            // heard."
            if (message == null) {
                String nameText = (String) nameHolder.getValue();
                message = "Everyone in the group will see " + String.valueOf(Texts.isBlank(nameText) ? "them" : nameText)
                        + " on the map while the radio is heard.";
            }
            long messageSize = FontSizes.scaled(13);
            // The label color depends on whether an error is set, and the error text replaces the
            // default sentence.
            Labels.Label(message, null, (String) errorHolder.getValue() != null ? ColorConverter.fromLong(4279640875L) : Color2.secondaryText, messageSize, null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262122);
            // The pairing hint appears only when no members are listed and the panel is unlocked.
            if (this.members.isEmpty() && !(Boolean) lockedHolder.getValue()) {
                composer.startReplaceGroup(-207017201);
                String nameText = (String) nameHolder.getValue();
                String hint = "No one in the group has a radio on yet. Pair one to your phone (Your radio, above) or no one will see "
                        + String.valueOf(Texts.isBlank(nameText) ? "them" : nameText) + " move.";
                long hintSize = FontSizes.scaled(13);
                Labels.Label(hint, null, ColorConverter.fromLong(4291176488L), hintSize, TextWeight.warning, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                        262058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-206667676);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
