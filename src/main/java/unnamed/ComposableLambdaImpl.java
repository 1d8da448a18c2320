/*
 * A single three-argument callback whose behaviour is chosen by the kind byte, with state holding
 * the one captured object that branch casts and uses. Kinds 0, 1, 6, 7 and 8 are composable bodies
 * that either skip their group or emit text. Kind 3 applies a selection range to a text field and
 * reports whether it did. Kinds 2, 5 and 10 complete a job exceptionally, unlock a mutex or
 * dispose a resource, and kind 4 forwards a sample's packed value. Kind 9 and every other kind
 * build a composed modifier from remembered callbacks.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.ui.text.TextRangeKt;
import kotlinx.coroutines.CompletableJob;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposableLambdaImpl implements ContentCallback {
    /**
     * Selects the branch in invoke; any value outside 0 to 10 falls to the default branch.
     */
    public final byte kind;
    /**
     * Its runtime type must match what the selected branch casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object state;

    /**
     * Builds the mutex-unlocking form, kind 5; the scope holder argument is not stored.
     */
    public ComposableLambdaImpl(Mutex mutex, ScopeHolder scopeHolder) {
        this.kind = 5;
        this.state = mutex;
    }

    public ComposableLambdaImpl(Object obj, byte b) {
        this.kind = b;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Compared by identity with rememberedValue to detect a slot that has not been filled yet.
        Object empty = EmptyMarker.EMPTY;
        switch (this.kind) {
            case 0: {
                Function2 function2 = (Function2) this.state;
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                // For these bodies the third argument is the changed mask; (i & 17) != 16 tells
                // shouldExecute whether the content may need to run. For example, i = 16 gives 16
                // & 17 = 16, so the first argument is false and the composer may skip the whole
                // group.
                if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    function2.invoke(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Double d2 = (Double) this.state;
                Composer composer2 = (Composer) o1;
                int i3 = (Integer) o2;
                if (!composer2.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The label depends only on whether a bearing value is held: null shows the
                    // GPS waiting text.
                    TextKt.Text(d2 == null ? "Waiting for your GPS\u2026" : "Take bearing", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // The first argument is the throwable the job is completed with; the other two
            // arguments are ignored.
            case 2:
                ((CompletableJob) this.state).completeExceptionally((Throwable) o);
                return Unit.INSTANCE;
            // The arguments are start, end and whether the offsets are already in original-text
            // coordinates. It returns true only when the field is enabled, the range differs from
            // the current selection and lies within the text; then a new value carrying that
            // selection is passed to the change callback.
            case 3: {
                RangeState rangeState = (RangeState) this.state;
                int intValue = (Integer) o;
                int intValue2 = (Integer) o1;
                boolean booleanValue = (Boolean) o2;
                boolean z = true;
                // Offsets given in transformed coordinates are mapped back to the original text
                // before they are compared with the stored selection.
                if (!booleanValue) {
                    intValue = rangeState.offsetMap.transformedToOriginal(intValue);
                }
                if (!booleanValue) {
                    intValue2 = rangeState.offsetMap.transformedToOriginal(intValue2);
                }
                if (rangeState.enabled) {
                    long j = EditorState.selection(rangeState.textValue);
                    androidx.compose.ui.text.TextRange.Companion rangeFlags = androidx.compose.ui.text.TextRange.Companion;
                    // The stored selection is packed with the start in the high 32 bits and the
                    // end in the low 32, so start 3 and end 7 pack as (3L << 32) | 7; an unchanged
                    // range returns false without touching anything.
                    if (intValue != ((int) (j >> 32)) || intValue2 != ((int) (j & 4294967295L))) {
                        int min = Math.min(intValue, intValue2);
                        androidx.compose.foundation.text.HandleState phase = androidx.compose.foundation.text.HandleState.None;
                        // Both ends must lie within 0 to the text length inclusive; an
                        // out-of-range request hides the handle, resets the phase to None and
                        // returns false.
                        if (min >= 0 && Math.max(intValue, intValue2) <= rangeState.textValue.getAnnotatedString().getText().length()) {
                            // A non-empty range in transformed coordinates enters selection mode;
                            // a collapsed range, or one already in original coordinates, hides the
                            // handle instead.
                            if (!booleanValue && intValue != intValue2) {
                                rangeState.recorder.enterSelectionMode$foundation(true);
                            } else {
                                TrackRecorder trackRecorder = rangeState.recorder;
                                trackRecorder.setHandleVisible(false);
                                trackRecorder.setPhase(phase);
                            }
                            // The new value keeps the annotated text and replaces only the
                            // selection.
                            rangeState.editor.getOnValueChange().invoke(EditorState.create(rangeState.textValue.getAnnotatedString(), TextRangeKt.TextRange(intValue, intValue2), null));
                        } else {
                            TrackRecorder trackRecorder = rangeState.recorder;
                            trackRecorder.setHandleVisible(false);
                            trackRecorder.setPhase(phase);
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 4: {
                Sample sample = (Sample) o1;
                // Only the second argument is used; its packed long is wrapped in a Duration and
                // handed to the captured handler.
                long j2 = sample.packed;
                ((ClickHandler) this.state).invoke(new Duration(j2));
                return Unit.INSTANCE;
            }
            case 5: {
                Mutex mutex = (Mutex) this.state;
                // Owner is cleared before unlocking so the mutex does not report a stale owner
                // once released.
                // MutexImpl.unlock(null) itself resets the owner (its owner field is private).
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 6: {
                RadioInfo radio = (RadioInfo) this.state;
                Composer composer3 = (Composer) o1;
                int i5 = (Integer) o2;
                if (!composer3.shouldExecute((i5 & 17) != 16, i5 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // The label switches on whether a radio object is held.
                    TextKt.Text(radio == null ? "Find my radio" : "Pair a different radio", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LabelHolder labelHolder = (LabelHolder) this.state;
                Composer composer4 = (Composer) o1;
                int i6 = (Integer) o2;
                if (!composer4.shouldExecute((i6 & 17) != 16, i6 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    TextKt.Text(labelHolder.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                State stateDelegate = (State) this.state;
                Composer composer5 = (Composer) o1;
                int i7 = (Integer) o2;
                if (!composer5.shouldExecute((i7 & 17) != 16, i7 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Reading the state inside composition subscribes this group to it, so the
                    // label recomposes when the size changes; the value is shown as a whole
                    // number.
                    TextKt.Text("Remove satellite (" + ((Number) stateDelegate.getValue()).longValue() + " MB)", null, ColorKt.color(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 384, 0, 262138);
                }
                return Unit.INSTANCE;
            }
            // Builds a modifier for the selection manager: a remembered mutable state, starting
            // from a zero ValueKey, is shared by a supplier built from the manager and a handler
            // built from the density, and both are wrapped into a composed modifier.
            case 9: {
                TextFieldSelectionManager handleState = (TextFieldSelectionManager) this.state;
                Modifier modifier = (Modifier) o;
                Composer composer = (Composer) o1;
                composer.startReplaceableGroup(-1914520728);
                Density density = (Density) composer.consume(LocalDensity.DENSITY);
                // Slot reads must happen in the same order on every composition, so the three
                // remembered values are always read in this sequence.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = GeoKt.mutableStateOf(new ValueKey(0L));
                    composer.updateRememberedValue(rememberedValue);
                }
                MutableState mutableState = (MutableState) rememberedValue;
                // The supplier is rebuilt only when the manager instance changes, and the handler
                // only when the density changes; otherwise the stored objects are reused and the
                // modifier keeps the same callbacks.
                boolean changed = composer.changedInstance(handleState);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new TrackerAction(handleState, mutableState, (byte) 24);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Supplier supplier = (Supplier) rememberedValue2;
                boolean changed2 = composer.changed(density);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new DensityAction(density, mutableState, (byte) 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ClickHandler clickHandler = (ClickHandler) rememberedValue3;
                PlatformMagnifierFactory config = ModifierDefaults.DEFAULT;
                Modifier result = RememberHelper.composed(modifier, new ActionModifier(supplier, clickHandler, (byte) 9));
                // Closes the group opened at the top of this branch; the start and end calls must
                // pair up for the composer's group structure to stay consistent.
                composer.endReplaceGroup();
                return result;
            }
            // Disposes the captured resource; all three arguments are ignored.
            case 10:
                ((Disposable) this.state).dispose();
                return Unit.INSTANCE;
            // Same construction as kind 9, but keyed on a track recorder, with its own group key
            // and action kinds.
            default: {
                TrackRecorder recorder = (TrackRecorder) this.state;
                Modifier modifier2 = (Modifier) o;
                Composer composer6 = (Composer) o1;
                composer6.startReplaceableGroup(1980580247);
                Density density2 = (Density) composer6.consume(LocalDensity.DENSITY);
                Object rememberedValue4 = composer6.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = GeoKt.mutableStateOf(new ValueKey(0L));
                    composer6.updateRememberedValue(rememberedValue4);
                }
                MutableState mutableState2 = (MutableState) rememberedValue4;
                boolean changed3 = composer6.changedInstance(recorder);
                Object rememberedValue5 = composer6.rememberedValue();
                if (changed3 || rememberedValue5 == empty) {
                    rememberedValue5 = new TrackerAction(recorder, mutableState2, (byte) 27);
                    composer6.updateRememberedValue(rememberedValue5);
                }
                Supplier supplier2 = (Supplier) rememberedValue5;
                boolean changed4 = composer6.changed(density2);
                Object rememberedValue6 = composer6.rememberedValue();
                if (changed4 || rememberedValue6 == empty) {
                    rememberedValue6 = new DensityAction(density2, mutableState2, (byte) 2);
                    composer6.updateRememberedValue(rememberedValue6);
                }
                ClickHandler clickHandler2 = (ClickHandler) rememberedValue6;
                PlatformMagnifierFactory config2 = ModifierDefaults.DEFAULT;
                Modifier result2 = RememberHelper.composed(modifier2, new ActionModifier(supplier2, clickHandler2, (byte) 9));
                composer6.endReplaceGroup();
                return result2;
            }
        }
    }
}
