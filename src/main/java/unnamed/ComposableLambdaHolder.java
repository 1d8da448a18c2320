/*
 * A two-argument Compose function object whose behavior depends on kind. Kinds 0 and 1 pass the
 * held RouteTracker and content lambda to SelectionLayout.show or SelectionHost.show. Any other
 * kind composes the content first. Then, if the tracker is active and visible and its current
 * anchor pair has two different ends, it lays out one handle for the start end and one for the end
 * end. Each handle remembers a ScopeHandler, a ClickAction and a PointerHandler, and is placed at
 * the offset Distances.offsetOf gives for its anchor.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaHolder implements Effect {
    public final ComposableLambda owner;

    public final RouteTracker state;
    /**
     * 0, 1 or any other value picks the branch in invoke; the two-argument constructor sets 2.
     */
    public final byte kind;

    /**
     * The int parameter is not stored.
     */
    public ComposableLambdaHolder(RouteTracker routeTracker, ComposableLambda layoutModifier, int i, byte kind) {
        this.kind = kind;
        this.state = routeTracker;
        this.owner = layoutModifier;
    }

    public ComposableLambdaHolder(ComposableLambda layoutModifier, RouteTracker routeTracker) {
        this.kind = 2;
        this.owner = layoutModifier;
        this.state = routeTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float offset;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RouteTracker state = this.state;
                ComposableLambda owner = this.owner;
                SelectionLayout.show(state, owner, composer, ScopeUtils.spreadBits(49));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                RouteTracker state2 = this.state;
                ComposableLambda owner2 = this.owner;
                SelectionHost.show(state2, owner2, composer2, ScopeUtils.spreadBits(49));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags forces execution, and low bits equal to 2 mean nothing
                // changed; in that case the composer may skip the whole group.
                if (!composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The wrapped content is composed before any handle on every call that is not
                // skipped.
                this.owner.invoke(composer3, 0);
                RouteTracker state3 = this.state;
                if (state3.isActive() && ((Boolean) state3.isVisible.getValue()).booleanValue()) {
                    AnchorPair anchorPair = state3.currentAnchor();
                    // A null pair counts as no selection, and so does a pair whose two ends are
                    // equal (a caret); in both cases no handle is drawn.
                    boolean hasSelection = anchorPair == null ? false : !ComposeUtils.equal(anchorPair.first, anchorPair.second);
                    RouteTracker state4 = this.state;
                    if (hasSelection) {
                        // Each branch opens a group with its own key, and the other paths emit
                        // empty groups. This keeps the slot table aligned when the selection
                        // appears or disappears.
                        composer3.startReplaceableGroup(1202520707);
                        // The pair is read again; if it is now null, only an empty group is
                        // emitted.
                        AnchorPair anchorPair2 = state4.currentAnchor();
                        if (anchorPair2 == null) {
                            composer3.startReplaceableGroup(-1376563746);
                            composer3.endReplaceableGroup();
                        } else {
                            composer3.startReplaceableGroup(-1376563745);
                            composer3.startReplaceableGroup(1202522235);
                            // one handle for the start anchor (true), one for the end anchor (false)
                            List handles = ListUtils.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                            int size = handles.size();
                            for (int i = 0; i < size; i++) {
                                boolean booleanValue = ((Boolean) handles.get(i)).booleanValue();
                                // Each remembered value is rebuilt when the handle's side changes
                                // or its slot is still empty; otherwise the cached instance is
                                // reused.
                                boolean changed = composer3.changed(booleanValue);
                                Object rememberedValue = composer3.rememberedValue();
                                if (changed || rememberedValue == EmptyMarker2.EMPTY) {
                                    rememberedValue = new ScopeHandler(booleanValue, state4);
                                    composer3.updateRememberedValue(rememberedValue);
                                }
                                Scope coroutineScope = (Scope) rememberedValue;
                                boolean changed2 = composer3.changed(booleanValue);
                                Object rememberedValue2 = composer3.rememberedValue();
                                if (changed2 || rememberedValue2 == EmptyMarker2.EMPTY) {
                                    // ClickAction kind 0 goes with the start handle and kind 1
                                    // with the end handle.
                                    rememberedValue2 = booleanValue ? new ClickAction(state4, (byte) 0) : new ClickAction(state4, (byte) 1);
                                    composer3.updateRememberedValue(rememberedValue2);
                                }
                                Supplier displayElevation = (Supplier) rememberedValue2;
                                // Each handle takes the color of its own anchor.
                                ColorSpec colorSpec = booleanValue ? anchorPair2.first.color : anchorPair2.second.color;
                                // The offset becomes 0 if any of these is missing: the anchor
                                // pair, its layout info or its measurements.
                                if (booleanValue) {
                                    AnchorPair anchorPair3 = state4.currentAnchor();
                                    if (anchorPair3 == null) {
                                        offset = 0.0F;
                                    } else {
                                        AnchorInfo anchorInfo = anchorPair3.first;
                                        LayoutInfo layoutInfo = state4.lookup(anchorInfo);
                                        if (layoutInfo != null) {
                                            int i3 = anchorInfo.offset;
                                            Measurements measurements = (Measurements) layoutInfo.measurements.get();
                                            if (measurements != null) {
                                                offset = Distances.offsetOf(measurements, i3);
                                            } else {
                                                offset = 0.0F;
                                            }
                                        } else {
                                            offset = 0.0F;
                                        }
                                    }
                                } else {
                                    AnchorPair anchorPair4 = state4.currentAnchor();
                                    if (anchorPair4 == null) {
                                        offset = 0.0F;
                                    } else {
                                        AnchorInfo anchorInfo2 = anchorPair4.second;
                                        LayoutInfo layoutInfo2 = state4.lookup(anchorInfo2);
                                        if (layoutInfo2 != null) {
                                            int i4 = anchorInfo2.offset;
                                            Measurements measurements2 = (Measurements) layoutInfo2.measurements.get();
                                            if (measurements2 != null) {
                                                offset = Distances.offsetOf(measurements2, i4);
                                            } else {
                                                offset = 0.0F;
                                            }
                                        } else {
                                            offset = 0.0F;
                                        }
                                    }
                                }
                                LabelModifier labelModifier = new LabelModifier(displayElevation);
                                boolean selected = anchorPair2.selected;
                                // The pointer handler is keyed on the scope instance, so a new
                                // ScopeHandler produces a new PointerHandler.
                                boolean changed3 = composer3.changedInstance(coroutineScope);
                                Object rememberedValue3 = composer3.rememberedValue();
                                if (changed3 || rememberedValue3 == EmptyMarker2.EMPTY) {
                                    rememberedValue3 = new PointerHandler(coroutineScope, (byte) 0);
                                    composer3.updateRememberedValue(rememberedValue3);
                                }
                                // Passes the elevation supplier (wrapped in a LabelModifier), the
                                // side, the color, the pair's selected flag and the offset, plus
                                // pointer input driven by the scope.
                                Measurer2.layoutItem(labelModifier, booleanValue, colorSpec, selected, 0L, offset, PointerModifiers.pointerInput(Modifiers.INSTANCE, coroutineScope, (PointerInputEventHandler) rememberedValue3), composer3, 0);
                            }
                            // Closes the two groups opened before the loop.
                            composer3.endReplaceableGroup();
                            composer3.endReplaceableGroup();
                        }
                        // Closes the has-selection group; returning here means the empty group
                        // below is not emitted.
                        composer3.endReplaceableGroup();
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the tracker is inactive or hidden, or has no selection with two
                // different ends; the empty group stands where the handles would go.
                composer3.startReplaceableGroup(-1374590254);
                composer3.endReplaceableGroup();
                return Unit.INSTANCE;
        }
    }
}
