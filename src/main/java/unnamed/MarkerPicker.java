/*
 * Shows a dialog for editing a map marker's name, type and notes, and supplies per-type marker
 * styling plus two small layout helpers. MarkerPicker seeds three remembered states from its
 * arguments the first time it runs. It hands those states to confirm, dismiss and form blocks and
 * shows them in an alert dialog, with onDismiss wired to both the dialog and its dismiss button.
 * markerStyle maps each PositionType ordinal to an icon, a colour, a hex string and a label,
 * building some icons on first use and caching them in static fields. withGestures and clampRect
 * stand apart from the dialog: one appends a gesture element to a modifier, the other maps a rect
 * between two layouts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds only static members, and being abstract it cannot be instantiated, so callers use the
 * static methods directly.
 */
public abstract class MarkerPicker {
    public static ImageVector icon;

    /**
     * Composable dialog entry point. The composer records groups and remembered slots. $changed
     * packs one 3-bit slot per argument, telling whether the caller already knows that argument is
     * unchanged, changed or unknown. The edits live in remembered state, so later changes to
     * currentName, currentType or currentNotes do not reset what the user has typed.
     */
    public static final void MarkerPicker(String currentName, PositionType currentType, String currentNotes, List availableNames, SaveCallback onSave, DismissCallback onDismiss, Composer composer, int $changed) {
        String currentNotes2 = currentNotes;
        // The group key must stay fixed for this call site. startRestartGroup is paired with
        // endRestartGroup at the end of the method, on both the skip path and the execute path.
        composer.startRestartGroup(-1530037756);
        // Collect which arguments changed so the body can be skipped when nothing did
        int $dirty;
        // Each argument owns one slot: currentName uses mask 6, currentType 48, currentNotes 384,
        // availableNames 3072, onSave 24576 and onDismiss 196608. When the caller's slot is zero,
        // the composer is asked, and the slot gets its high bit (changed, e.g. 4) or its low bit
        // (same, e.g. 2).
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(currentName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // The type is compared by its ordinal, so two values with the same ordinal count as
            // unchanged.
            $dirty |= composer.changed(currentType.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(currentNotes) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // Bit 4096 of $changed selects how the list is compared: changedInstance when the bit
            // is set, changed otherwise.
            $dirty |= ((4096 & $changed) == 0 ? composer.changed(availableNames) : composer.changedInstance(availableNames)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onSave) ? 16384 : 8192;
        }
        // onDismiss follows the same pattern, folded into the final dirty word: 131072 if it
        // changed, 65536 if not.
        int $dirty3 = ($changed & 196608) == 0 ? $dirty | (composer.changedInstance(onDismiss) ? 131072 : 65536) : $dirty;
        // 74899 keeps bit 0 plus the low (unchanged) bit of all six slots, and 74898 is exactly
        // those six low bits. Worked case: if every argument reports unchanged and bit 0 is clear,
        // $dirty3 & 74899 equals 74898, so the first argument is false and the body may be
        // skipped. Any changed argument clears its low bit and forces execution.
        if (!composer.shouldExecute(($dirty3 & 74899) != 74898, $dirty3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Remembered slots are read by position, so the name, type and notes reads must stay
            // in this order; swapping them would give each state the wrong stored value on
            // recomposition. Each state is created only while its slot still holds the empty
            // marker, that is, on first composition.
            Object nameValue = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (nameValue == empty) {
                nameValue = StateSupport.stateOf(currentName);
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameState = (MutableState) nameValue;
            Object typeValue = composer.rememberedValue();
            if (typeValue == empty) {
                typeValue = StateSupport.stateOf(currentType);
                composer.updateRememberedValue(typeValue);
            }
            MutableState typeState = (MutableState) typeValue;
            Object notesValue = composer.rememberedValue();
            if (notesValue == empty) {
                // A null note starts as an empty string, so the notes state never begins as null.
                // currentNotes2 is the same reference as currentNotes.
                notesValue = StateSupport.stateOf(currentNotes == null ? "" : currentNotes2);
                composer.updateRememberedValue(notesValue);
            }
            MutableState notesState = (MutableState) notesValue;
            // Matches names that are still a default type label, optionally followed by a number
            TextPattern defaultNamePattern = new TextPattern("^(Waypoint|Marker|Camp|Vehicle|Trailhead|Water|Animal|Meet here|Hazard)( \\d+)?$");
            // The confirm block captures onSave together with the three edit state objects, not
            // the original argument values.
            Function2 confirmButton = ComposableBlocks.remember(-2027530564, new ConfirmButtonBlock(onSave, nameState, typeState, notesState, (byte) 10), composer);
            Function2 dismissButton = ComposableBlocks.remember(2002789242, new DismissButtonBlock(onDismiss, (byte) 5), composer);
            // The form block receives the name list and the pattern alongside the same three state
            // objects the confirm block holds, so both work on shared state.
            Function2 content = ComposableBlocks.remember(1605818007, new MarkerFormBlock(availableNames, nameState, defaultNamePattern, typeState, notesState), composer);
            // $dirty3 >> 15 & 0xe moves onDismiss's slot (bits 16 to 17) down to bits 1 to 2, the
            // slot of the dialog's first argument, and combines it with a fixed mask. null and 0L
            // fill the optional dialog parameters.
            Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, DialogBlocks.title, content, null, 0L, 0L, 0L, 0L, null, composer, $dirty3 >> 15 & 0xe | 0x1b0c30, 16276);
        }
        // A non-null scope lets this call be re-run on its own. The restart object re-invokes
        // MarkerPicker with the same arguments and the original $changed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MarkerPickerRestart(currentName, currentType, currentNotes, availableNames, onSave, onDismiss, $changed));
        }
    }

    /**
     * Returns quietly for any non-null instance. For null, it passes the parameter name to
     * NullChecks.throwParameterIsNull.
     */
    public static void checkNotNull(String name, Object instance) {
        if (instance != null) {
            return;
        }
        NullChecks.throwParameterIsNull(name);
    }

    /**
     * Maps each PositionType ordinal to a MarkerStyle of icon, colour value, hex string and label.
     * Ordinals 0 to 7 are handled, and any other ordinal reaches the default branch. The labels
     * are the same words the default-name pattern in MarkerPicker accepts, apart from Waypoint.
     */
    public static final MarkerStyle markerStyle(PositionType $this$markerStyle) {
        // Icons built here are created once and cached
        switch ($this$markerStyle.ordinal()) {
            case 0:
                {
                    // Lazy cache: the first call builds the cabin vector into
                    // StateSupport.cabinIcon, and later calls reuse it. Coordinates are in the 24
                    // by 24 viewport given to the builder.
                    ImageVector cabinIcon = StateSupport.cabinIcon;
                    if (cabinIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Cabin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFill.DEFAULT;
                        long black = Colors.BLACK;
                        SolidBrush brush = new SolidBrush(black);
                        PathBuilder path = VectorPaths.startAt(10.0F, 1.0F);
                        path.curveToRelative(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                        path.curveTo(6.45F, 4.0F, 6.0F, 4.45F, 6.0F, 5.0F);
                        path.horizontalLineTo(4.0F);
                        path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.horizontalLineTo(10.0F);
                        path.close();
                        path.moveTo(12.0F, 3.0F);
                        path.lineTo(6.0F, 7.58F);
                        path.verticalLineTo(6.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineToRelative(3.11F);
                        path.lineTo(1.0F, 11.4F);
                        path.lineToRelative(1.21F, 1.59F);
                        path.lineTo(4.0F, 11.62F);
                        path.verticalLineTo(21.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(-9.38F);
                        path.lineToRelative(1.79F, 1.36F);
                        path.lineTo(23.0F, 11.4F);
                        path.lineTo(12.0F, 3.0F);
                        path.close();
                        path.moveTo(13.94F, 7.0F);
                        path.horizontalLineToRelative(-3.89F);
                        path.lineTo(12.0F, 5.52F);
                        path.lineTo(13.94F, 7.0F);
                        path.close();
                        path.moveTo(7.44F, 9.0F);
                        path.horizontalLineToRelative(9.12F);
                        path.lineTo(18.0F, 10.1F);
                        path.verticalLineTo(11.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(-0.9F);
                        path.lineTo(7.44F, 9.0F);
                        path.close();
                        path.moveTo(18.0F, 13.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineTo(18.0F);
                        path.close();
                        path.moveTo(6.0F, 19.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineTo(6.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) path.getNodes(), brush);
                        cabinIcon = builder.build();
                        StateSupport.cabinIcon = cabinIcon;
                    }
                    // The colour comes from ColorConverter.toColor on a packed long, and the hex
                    // string beside it is stored separately in MarkerStyle.
                    long color = ColorConverter.toColor(4285353025L);
                    return new MarkerStyle(cabinIcon, color, "#6D4C41", "Camp");
                }
            case 1:
                {
                    // Uses the same build-once pattern as case 0, cached in CarIcon.cached.
                    ImageVector carIcon = CarIcon.cached;
                    if (carIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.DirectionsCar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFill.DEFAULT;
                        long black = Colors.BLACK;
                        SolidBrush brush = new SolidBrush(black);
                        PathBuilder path = VectorPaths.startAt(18.92F, 6.01F);
                        path.curveTo(18.72F, 5.42F, 18.16F, 5.0F, 17.5F, 5.0F);
                        path.horizontalLineToRelative(-11.0F);
                        path.curveToRelative(-0.66F, 0.0F, -1.21F, 0.42F, -1.42F, 1.01F);
                        path.lineTo(3.0F, 12.0F);
                        path.verticalLineToRelative(8.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(1.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.verticalLineToRelative(-1.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(1.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(1.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.verticalLineToRelative(-8.0F);
                        path.lineToRelative(-2.08F, -5.99F);
                        path.close();
                        // Each wheel is a circle of radius 1.5 drawn with reflected curves.
                        // Starting at (6.5, 16), the points pass through (5, 14.5), (6.5, 13) and
                        // (8, 14.5), so the centre is (6.5, 14.5). The second wheel repeats this
                        // around (17.5, 14.5).
                        path.moveTo(6.5F, 16.0F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.reflectiveCurveTo(5.67F, 13.0F, 6.5F, 13.0F);
                        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                        path.reflectiveCurveTo(7.33F, 16.0F, 6.5F, 16.0F);
                        path.close();
                        path.moveTo(17.5F, 16.0F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.reflectiveCurveToRelative(0.67F, -1.5F, 1.5F, -1.5F);
                        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                        path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                        path.close();
                        path.moveTo(5.0F, 11.0F);
                        path.lineToRelative(1.5F, -4.5F);
                        path.horizontalLineToRelative(11.0F);
                        path.lineTo(19.0F, 11.0F);
                        path.lineTo(5.0F, 11.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) path.getNodes(), brush);
                        carIcon = builder.build();
                        CarIcon.cached = carIcon;
                    }
                    long color = ColorConverter.toColor(4282735204L);
                    return new MarkerStyle(carIcon, color, "#455A64", "Vehicle");
                }
            case 2:
                {
                    // The trailhead, water, meeting, hazard and marker icons come from get() on
                    // their own holders instead of being built inline here.
                    ImageVector trailheadIcon = TrailheadIcon.get();
                    long color = ColorConverter.toColor(4281236786L);
                    return new MarkerStyle(trailheadIcon, color, "#2E7D32", "Trailhead");
                }
            case 3:
                {
                    ImageVector waterIcon = WaterIcon.get();
                    long color = ColorConverter.toColor(4279592384L);
                    return new MarkerStyle(waterIcon, color, "#1565C0", "Water");
                }
            case 4:
                {
                    // Built once and cached in PetsIcon.cached. The four pads and the body are
                    // separate paths, each with its own brush.
                    ImageVector petsIcon = PetsIcon.cached;
                    if (petsIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Pets", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFill.DEFAULT;
                        long black = Colors.BLACK;
                        SolidBrush brush = new SolidBrush(black);
                        ArrayList leftPad = new ArrayList<>(32);
                        // Each pad is a full circle. Starting at (4.5, 9.5), the move of -2.5
                        // lands on (2, 9.5), the first arc of radius 2.5 goes 5 right to (7, 9.5),
                        // and the second arc returns, giving a circle centred at (4.5, 9.5). The
                        // other pads repeat this at (9, 5.5), (15, 5.5) and (19.5, 9.5).
                        leftPad.add(new PathNode.MoveTo(4.5F, 9.5F));
                        leftPad.add(new PathNode.RelativeMoveTo(-2.5F, 0.0F));
                        leftPad.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                        leftPad.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                        VectorIconBuilder.addPath(builder, leftPad, brush);
                        SolidBrush brush1 = new SolidBrush(black);
                        ArrayList innerLeftPad = new ArrayList<>(32);
                        innerLeftPad.add(new PathNode.MoveTo(9.0F, 5.5F));
                        innerLeftPad.add(new PathNode.RelativeMoveTo(-2.5F, 0.0F));
                        innerLeftPad.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                        innerLeftPad.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                        VectorIconBuilder.addPath(builder, innerLeftPad, brush1);
                        SolidBrush brush3 = new SolidBrush(black);
                        ArrayList innerRightPad = new ArrayList<>(32);
                        innerRightPad.add(new PathNode.MoveTo(15.0F, 5.5F));
                        innerRightPad.add(new PathNode.RelativeMoveTo(-2.5F, 0.0F));
                        innerRightPad.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                        innerRightPad.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                        VectorIconBuilder.addPath(builder, innerRightPad, brush3);
                        SolidBrush brush4 = new SolidBrush(black);
                        ArrayList rightPad = new ArrayList<>(32);
                        rightPad.add(new PathNode.MoveTo(19.5F, 9.5F));
                        rightPad.add(new PathNode.RelativeMoveTo(-2.5F, 0.0F));
                        rightPad.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                        rightPad.add(new PathNode.RelativeArcTo(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                        VectorIconBuilder.addPath(builder, rightPad, brush4);
                        SolidBrush brush5 = new SolidBrush(black);
                        // The larger body shape below the pads is added last, as a closed curve
                        // starting at (17.34, 14.86).
                        PathBuilder path = VectorPaths.startAt(17.34F, 14.86F);
                        path.curveToRelative(-0.87F, -1.02F, -1.6F, -1.89F, -2.48F, -2.91F);
                        path.curveToRelative(-0.46F, -0.54F, -1.05F, -1.08F, -1.75F, -1.32F);
                        path.curveToRelative(-0.11F, -0.04F, -0.22F, -0.07F, -0.33F, -0.09F);
                        path.curveToRelative(-0.25F, -0.04F, -0.52F, -0.04F, -0.78F, -0.04F);
                        path.reflectiveCurveToRelative(-0.53F, 0.0F, -0.79F, 0.05F);
                        path.curveToRelative(-0.11F, 0.02F, -0.22F, 0.05F, -0.33F, 0.09F);
                        path.curveToRelative(-0.7F, 0.24F, -1.28F, 0.78F, -1.75F, 1.32F);
                        path.curveToRelative(-0.87F, 1.02F, -1.6F, 1.89F, -2.48F, 2.91F);
                        path.curveToRelative(-1.31F, 1.31F, -2.92F, 2.76F, -2.62F, 4.79F);
                        path.curveToRelative(0.29F, 1.02F, 1.02F, 2.03F, 2.33F, 2.32F);
                        path.curveToRelative(0.73F, 0.15F, 3.06F, -0.44F, 5.54F, -0.44F);
                        path.horizontalLineToRelative(0.18F);
                        path.curveToRelative(2.48F, 0.0F, 4.81F, 0.58F, 5.54F, 0.44F);
                        path.curveToRelative(1.31F, -0.29F, 2.04F, -1.31F, 2.33F, -2.32F);
                        path.curveToRelative(0.31F, -2.04F, -1.3F, -3.49F, -2.61F, -4.8F);
                        path.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) path.getNodes(), brush5);
                        petsIcon = builder.build();
                        PetsIcon.cached = petsIcon;
                    }
                    long color = ColorConverter.toColor(4287458915L);
                    return new MarkerStyle(petsIcon, color, "#8D6E63", "Animal");
                }
            case 5:
                {
                    ImageVector meetingIcon = MeetingIcon.get();
                    long color = ColorConverter.toColor(4285143962L);
                    return new MarkerStyle(meetingIcon, color, "#6A1B9A", "Meet here");
                }
            case 6:
                {
                    ImageVector hazardIcon = HazardIcon.get();
                    long color = ColorConverter.toColor(4291176488L);
                    return new MarkerStyle(hazardIcon, color, "#C62828", "Hazard");
                }
            case 7:
                {
                    ImageVector markerIcon = WaypointIcons.get();
                    long color = ColorConverter.toColor(4293425214L);
                    return new MarkerStyle(markerIcon, color, "#E8783E", "Marker");
                }
            // Reached only for an ordinal outside 0 to 7. After WhenErrors.noBranchMatched() is
            // called, the method returns null.
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
    }

    /**
     * Appends a GestureElement after everything already in the modifier chain. The four callbacks
     * are passed through unchanged.
     */
    public static final Modifier withGestures(Modifier modifier, DrawCallback draw, LayoutCallback clip, PickCallback onPick, LayoutCallback onGeometry) {
        return modifier.then(new GestureElement(draw, clip, onPick, onGeometry));
    }

    /**
     * Returns Rect.Zero when either layout is not attached. Otherwise only the top-left corner is
     * mapped through Layouts.toClip, and width and height are carried over. Example: a 30 by 40
     * rect at (10, 20) keeps its 30 by 40 size at whatever origin the mapping returns.
     */
    public static final Rect clampRect(Rect $this$clampRect, LayoutCoordinates layoutCoordinates, LayoutCoordinates clip) {
        if (!layoutCoordinates.isAttached() || !clip.isAttached()) {
            return Rect.Companion.getZero();
        }
        long topLeft = Layouts.toClip(clip, layoutCoordinates, androidx.compose.ui.geometry.OffsetKt.Offset($this$clampRect.getLeft(), $this$clampRect.getTop()));
        long size = androidx.compose.ui.geometry.SizeKt.Size($this$clampRect.getWidth(), $this$clampRect.getHeight());
        return LayoutUtils.of(topLeft, size);
    }
}
