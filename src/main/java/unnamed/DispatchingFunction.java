/*
 * Implements one function whose behaviour is picked by a byte tag and which carries one captured
 * object. invoke switches on the tag, casts the captured object and the argument to the types that
 * branch expects, and runs a small, unrelated body. These bodies cover shape clipping, list
 * upkeep, drag and scroll deltas, tracker status merging, dialog and effect results, lock release
 * and recomposer shutdown. Most branches return Unit, a Boolean, a float or a new wrapper object.
 * The tag and captured object never change after construction, so each instance keeps doing one
 * job.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Outline;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DispatchingFunction implements AnimationState {

    /**
     * Selects the branch of invoke; tags 0 to 28 have their own case and any other value falls to
     * the default branch, which expects a ScopeHolder.
     */
    public final byte kind;

    /**
     * Captured object cast by the selected branch to its own type; if it does not match the tag,
     * invoke throws ClassCastException.
     */
    public final Object state;

    /**
     * Fixes tag 15, so invoking this instance unlocks the given mutex.
     */
    public DispatchingFunction(Mutex mutex, LockWaiter waiter) {
        this.kind = 15;
        this.state = mutex;
    }

    public DispatchingFunction(Object self, byte type) {
        this.kind = type;
        this.state = self;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                final Measurement measurement = (Measurement) arg;
                ShapeOutline outline = (ShapeOutline) this.state;

                // Get the scale factor for converting dp to px
                float scale = ((DensityValue) outline.density.value()).scale;
                // Height of the bottom band in pixels: the measured width times the density scale,
                // e.g. width 4 at scale 2 gives 8.
                float renderSize = scale * measurement.getWidth();

                // Create a path for the actual shape fill area
                PathBuilder clippingPath = PathFactory.create();
                // Fall back to the default shape when none is set, then create its outline
                Shape shape = outline.shapeOverride;
                if (shape == null) {
                    shape = ShapeFactories.create(
                        (ShapeSet) ShapeLookup.resolve(outline, ShapeFactories.DEFAULT_SHAPES),
                        BondHelperKt.DEFAULT_BOND);
                }
                // The outline is built for the owner's packed size and layout direction, with the
                // measurement passed as the density.
                Outline generatedShape = shape.create(
                    measurement.owner.packedSize(),
                    measurement.owner.getLayoutDirection(),
                    measurement);
                // Extract a path from the shape depending on its type
                if (generatedShape instanceof Outline.Rectangle) {
                    PathBuilder.addRect(clippingPath, ((Outline.Rectangle) generatedShape).getRect());
                } else if (generatedShape instanceof Outline.Rounded) {
                    PathBuilder.addRoundedRect(clippingPath, ((Outline.Rounded) generatedShape).getRoundRect());
                } else if (generatedShape instanceof Outline.Generic) {
                    PathBuilder.addOutline(clippingPath, ((Outline.Generic) generatedShape).getPath());
                } else {
                    // Any outline type other than the three above is reported through
                    // Check.notSupported; the null return is reached only if that call returns.
                    Check.notSupported();
                    return null;
                }

                // Create a rectangular mask along the bottom edge of the draw area
                PathBuilder shadowMask = PathFactory.create();

                float maskLeft = 0.0f;
                // The packed size keeps the width's float bits in the high 32 bits and the
                // height's in the low 32. The band runs from height minus renderSize to the full
                // height, e.g. height 100 and renderSize 8 give top 92 and bottom 100.
                float maskTop = Float.intBitsToFloat((int) (measurement.owner.packedSize() & 0xFFFFFFFFL)) - renderSize;
                float maskRight = Float.intBitsToFloat((int) (measurement.owner.packedSize() >> 32));
                float maskBottom = Float.intBitsToFloat((int) (measurement.owner.packedSize() & 0xFFFFFFFFL));

                if (Float.isNaN(maskLeft) || Float.isNaN(maskTop)
                    || Float.isNaN(maskRight) || Float.isNaN(maskBottom)) {
                    PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                }

                // The builder's RectF is created lazily and stored back, so later rectangles on
                // the same builder reuse it.
                RectF shadowBounds = shadowMask.rect;
                if (shadowBounds == null) {
                    shadowBounds = new RectF();
                    shadowMask.rect = shadowBounds;
                }
                shadowBounds.set(maskLeft, maskTop, maskRight, maskBottom);
                shadowMask.path.addRect(shadowMask.rect, Path.Direction.CCW);

                // Combine the mask with the shape path
                PathBuilder finalShadowPath = PathFactory.create();
                // The bottom band is the first operand of the combine and the shape's path the
                // second.
                finalShadowPath.combine(shadowMask, clippingPath, 1);

                // Draw using the combined path
                return measurement.place(new DispatchFunction2(finalShadowPath, outline, (byte) 16));
            }
            case 1: {
                Registry registry = (Registry) this.state;
                SessionEntry entry = (SessionEntry) arg;

                // Close this entry's connection, if any
                ConnectionHandle handle = entry.connection;
                // Clearing the field after closing means a repeated call for the same entry does
                // not close the connection twice.
                if (handle != null) {
                    handle.closeConnection();
                    entry.connection = null;
                }

                // Find and remove the matching entry from the registry's list
                ObjectList items = registry.list;
                Object[] elements = items.elements;
                int size = items.size;

                int removeIndex = -1;
                // Linear scan that stops at the first match, so at most one item is removed; with
                // no match the list is left unchanged.
                for (int i = 0; i < size; i++) {
                    if (ComposeUtils.matches((ListItem) elements[i], entry)) {
                        removeIndex = i;
                        break;
                    }
                }

                if (removeIndex >= 0) {
                    items.removeAt(removeIndex);
                }

                // Notify the registry once its list is empty
                if (items.size == 0) {
                    // Also fires when no entry matched but the list was already empty.
                    registry.listener.onEmpty();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Holder holder = (Holder) this.state;
                DisposableEffectScope token = (DisposableEffectScope) arg;
                // The scope argument is only cast; the result is a tag-7 Deferred over the
                // captured holder.
                return new Deferred(holder, (byte) 7);
            }
            case 3: {
                ReplyHolder holder = (ReplyHolder) this.state;
                DisposableEffectScope token = (DisposableEffectScope) arg;
                // Same as the previous branch, but with a ReplyHolder and a tag-9 Deferred.
                return new Deferred(holder, (byte) 9);
            }
            case 4: {
                ((Integer) arg).intValue();
                return this.state;
            }
            case 5: {
                DragState dragState = (DragState) this.state;
                // The incoming delta is negated here and negated back on return, so positive
                // values below mean a forward drag.
                float distance = -((Float) arg);

                // Don't consume a drag past the bounds.
                if (distance < 0 && !dragState.canScrollBackward()) {
                    // Returning -0.0f reports that none of the delta was consumed when the drag
                    // points past a bound.
                    return -0.0f;
                }

                if (distance > 0 && !dragState.canScrollForward()) {
                    return -0.0f;
                }

                // On entry at most half a pixel should be pending; a larger value is only logged,
                // and the drag goes on.
                if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                    Logger2.warn("entered drag with non-zero pending scroll");
                }
                dragState.scrollInProgress = true;

                float consumedDelta = distance;
                float originalDistance = distance;

                // Accumulate the raw scroll value, which still has fractional data.
                dragState.pendingScroll += distance;

                // Once the pending scroll rounds to at least one pixel, apply it.
                if (Math.abs(dragState.pendingScroll) > 0.5f) {
                    float deltaQueried = dragState.pendingScroll;
                    int intValue = Math.round(deltaQueried);

                    // Searches the anchor set for the anchor nearest the rounded offset, in the
                    // direction opposite to reverseDirection.
                    AnchorSet closestForward = ((AnchorSet) dragState.anchors.getValue()).closest(
                        intValue, !dragState.reverseDirection);

                    AnchorSet nextClosestAnchor;
                    AnchorSet forwardResult = closestForward;

                    // With no forward match there is nothing to move to. If a current anchor
                    // exists it must also yield a match, which replaces it. Otherwise the forward
                    // match is used.
                    if (forwardResult == null) {
                        nextClosestAnchor = null;
                    } else if (dragState.currentAnchor != null) {
                        AnchorSet closestBackward = dragState.currentAnchor.closest(intValue, true);
                        if (closestBackward != null) {
                            dragState.currentAnchor = closestBackward;
                            nextClosestAnchor = forwardResult;
                        } else {
                            nextClosestAnchor = null;
                        }
                    } else {
                        nextClosestAnchor = forwardResult;
                    }

                    if (nextClosestAnchor != null) {
                        dragState.setAnchor(nextClosestAnchor, dragState.reverseDirection, true);
                        dragState.settled.setValue(Unit.INSTANCE);
                        // The first argument is the pending value read before minus the value now,
                        // which is zero unless the calls above changed pendingScroll.
                        dragState.settleTo(deltaQueried - dragState.pendingScroll, nextClosestAnchor);
                    } else {
                        if (dragState.pendingAnimation != null) {
                            dragState.pendingAnimation.cancel();
                        }
                        dragState.settleTo(deltaQueried - dragState.pendingScroll, dragState.nearestAnchor());
                    }
                }

                // If there's any unconsumed delta left, reset it.
                if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                    // A remainder of at most half a pixel stays pending for the next call. A
                    // larger one is excluded from the consumed delta and dropped, e.g. distance 3
                    // with 0.8 left reports 2.2.
                    consumedDelta = originalDistance - dragState.pendingScroll;
                    dragState.pendingScroll = 0.0f;
                }

                // Report the consumed delta with the sign flipped back.
                return -consumedDelta;
            }
            case 6: {
                Filter filter = (Filter) this.state;
                // A null filter accepts every argument.
                if (filter == null || filter.test(arg)) {
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }
            case 7: {
                org.maplibre.android.maps.j mapView = (org.maplibre.android.maps.j) this.state;
                ((Context) arg).getClass();
                return mapView;
            }
            case 8: {
                int[] counts = (int[]) this.state;
                long opTime = ((ValueKey) arg).value;

                // Keeps only the low 32 bits of the key, e.g. 0x1_00000005 stores 5.
                counts[0] = (int) (opTime & 0xFFFFFFFFL);
                return Unit.INSTANCE;
            }
            case 9: {
                Lookup lut = (Lookup) this.state;
                return lut.find((Integer) arg);
            }
            case 10: {
                UpdateSpec spec = (UpdateSpec) this.state;
                TrackerStatus status = (TrackerStatus) arg;
                status.getClass();

                BatteryStatus battery = status.battery;

                // The spec must be an Update; any other UpdateSpec throws ClassCastException here.
                Update update = (Update) spec;
                Labels labels = update.labels;

                // Each field of the update wins when it is non-null; otherwise the status's
                // current value is kept.
                String title = labels != null ? labels.title : null;
                if (title == null) {
                    title = status.title;
                }

                String subtitle = labels != null ? labels.subtitle : null;
                if (subtitle == null) {
                    subtitle = status.subtitle;
                }

                Telemetry tracked = update.location;
                if (tracked == null) {
                    tracked = status.location;
                }

                Float alt = update.accuracy;
                if (alt == null) {
                    alt = status.accuracy;
                }

                // update.seconds is scaled to milliseconds, and the newer time wins, e.g. status
                // 5000 and seconds 7 give 7000.
                long nextTimestamp = Math.max(status.timestamp, update.seconds * 1000L);

                long lastSeenTimestamp;

                BatteryStatus updateBattery = update.battery;

                // The last-seen time only moves when a battery status arrives and none was known
                boolean changed = updateBattery != null && battery == null;

                if (updateBattery == null) {
                    updateBattery = battery;
                }

                if (changed) {
                    // E.g. a first battery reading with seconds 7 sets last-seen to 7000; when a
                    // battery was already known, the status's old value stays.
                    lastSeenTimestamp = update.seconds * 1000L;
                } else {
                    lastSeenTimestamp = status.lastSeen;
                }

                return TrackerStatus.copy(
                    status, title, subtitle, tracked, nextTimestamp, alt,
                    null, null, updateBattery, lastSeenTimestamp, 0xC1);
            }
            case 11: {
                Telemetry update = (Telemetry) this.state;
                TrackerStatus status = (TrackerStatus) arg;
                status.getClass();
                // Copies the status with the captured telemetry as the location argument; the
                // other arguments are null or zero.
                return TrackerStatus.copy(
                    status, null, null, update, 0L, null, null, null, null, 0L, 0x3F7);
            }
            case 12: {
                Labels labels = (Labels) this.state;
                TrackerStatus status = (TrackerStatus) arg;
                status.getClass();

                String newTitle = labels.title;
                // Null or blank labels keep the status's current title and subtitle rather than
                // clearing them.
                if (StringUtils.isNullOrBlank(newTitle)) {
                    newTitle = status.title;
                }

                String newSubtitle = labels.subtitle;
                if (StringUtils.isNullOrBlank(newSubtitle)) {
                    newSubtitle = status.subtitle;
                }

                return TrackerStatus.copy(
                    status, newTitle, newSubtitle, null, 0L, null, null, null, null, 0L, 0x3F9);
            }
            case 13: {
                AnimationRunner anim = (AnimationRunner) this.state;
                DrawScope scope = (DrawScope) arg;

                float currentScale = ((Number) anim.currentValue()).floatValue();
                // The scope's scale is the ratio of the x scale to the y scale, e.g. 4 and 2 give
                // 2.
                float scaleX = Geometry.scaleX(scope, currentScale);
                float scaleY = Geometry.scaleY(scope, currentScale);

                // Avoid potential division-by-zero NaNs
                float safeScale = (scaleY == 0.0f) ? 1.0f : scaleX / scaleY;

                scope.setScale(safeScale);
                scope.setPivot(Geometry.CENTER);

                return Unit.INSTANCE;
            }
            case 14: {
                Dialog dialog = (EdgeToEdgeDialog) this.state;
                DisposableEffectScope token = (DisposableEffectScope) arg;
                // The dialog is shown as soon as the effect runs; the tag-10 Deferred returned
                // here is the result of the effect.
                dialog.show();
                return new Deferred(dialog, (byte) 10);
            }
            case 15: {
                Mutex mutex = (Mutex) this.state;
                Throwable cause = (Throwable) arg;
                // Release the lock
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 16: {
                ToggleState toggleState = (ToggleState) this.state;
                Map<String, Boolean> value = (Map<String, Boolean>) arg;
                value.getClass();

                // The first false value sets anyUnset and returns at once. If no value is false,
                // allSet is set, including for an empty map. Neither flag is set back to false
                // here.
                for (final Boolean state : value.values()) {
                    if (!state) {
                        toggleState.anyUnset.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                toggleState.allSet.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                Box box = (Box) this.state;
                box.accept((Signal) arg);
                // TRUE is returned after the box accepts the signal, whatever accept does with it.
                return Boolean.TRUE;
            }
            case 18: {
                ListHolder listHolder = (ListHolder) this.state;
                ListTarget target = (ListTarget) arg;
                target.getClass();

                List<Object> list = (List<Object>) listHolder.items;
                list.getClass();

                // The target gets the same list reference as the holder, not a copy; both are
                // null-checked first.
                target.items = list;
                return Unit.INSTANCE;
            }
            case 19: {
                Descriptor descriptor = (Descriptor) this.state;
                int index = (Integer) arg;
                // Retrieve the entry's label
                return descriptor.nameOf(index) + ": " + descriptor.entryOf(index).label();
            }
            case 20: {
                TouchHandler touchHandler = (TouchHandler) this.state;
                MotionEvent motionEvent = (MotionEvent) arg;
                ((TouchDelegate) touchHandler.getTouchHandler()).onTouch(motionEvent);
                return Unit.INSTANCE;
            }
            case 21: {
                Processor processor = (Processor) this.state;
                processor.process(arg);
                return Unit.INSTANCE;
            }
            case 22: {
                Recomposer recomposer = (Recomposer) this.state;
                Throwable err = (Throwable) arg;
                // Built before taking the lock, with the incoming error as its cause, so whoever
                // sees the cancellation can reach the original failure.
                final CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(err);
                synchronized (recomposer.lock) {
                    ValueProvider job = recomposer.job;
                    // With a running job the recomposer is marked ShuttingDown, the job is
                    // cancelled and the runner cleared. The tag-11 handler then finishes shutdown
                    // once the job completes. Without a job, the exception is stored and ShutDown
                    // is published directly. Both paths run under recomposer.lock.
                    if (job != null) {
                        MutableStateFlow connectionStateFlow = recomposer.stateFlow;
                        RecomposerState newState = RecomposerState.ShuttingDown;
                        connectionStateFlow.getClass();
                        connectionStateFlow.update(null, newState);
                        job.cancel((CancellationException) cancellationException);
                        recomposer.runner = null;
                        job.invokeOnCompletion(new StateLambda2(recomposer, err, (byte) 11));
                    } else {
                        recomposer.cancellation = cancellationException;
                        MutableStateFlow connectionStateFlow2 = recomposer.stateFlow;
                        RecomposerState newState2 = RecomposerState.ShutDown;
                        connectionStateFlow2.getClass();
                        connectionStateFlow2.update(null, newState2);
                    }
                    return Unit.INSTANCE;
                }
            }
            case 23: {
                ConnectionHandle handle = (ConnectionHandle) this.state;
                // Forwards the message to the captured connection handle.
                handle.send((Message) arg);
                return Unit.INSTANCE;
            }
            case 24: {
                ConnectionSink connectionSink = (ConnectionSink) this.state;
                DatabaseConnection connection = (DatabaseConnection) arg;
                connection.getClass();
                // Stores the non-null connection on the sink, replacing any earlier one.
                connectionSink.connection = connection;
                return Unit.INSTANCE;
            }
            case 25: {
                Filter filter = ((FilterHolder) this.state).filter;
                // Pass when there is no filter or the filter accepts the value
                if (filter != null) {
                    if (!filter.test(arg)) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                } else {
                    return Boolean.TRUE;
                }
            }
            case 26: {
                ScrollableStateHolder scrollableStateHolder = (ScrollableStateHolder) this.state;
                float delta = (Float) arg;
                // Get the current value to calculate the new position
                IntHolder scrollPosition = scrollableStateHolder.position;
                // Calculate the pixel value we need to scroll
                float requiredPixelValue = scrollPosition.value() + delta + scrollableStateHolder.lastValue;
                // Clamp the target to the scrollable range
                float newPixelValue = MathUtils.clamp(requiredPixelValue, 0f, (float) scrollableStateHolder.viewportSize.value());
                // True when clamping left the target unchanged, i.e. the whole delta fits inside
                // 0..viewportSize.
                boolean eatDelta = requiredPixelValue == newPixelValue;
                // Scroll by whole pixels and keep the rounded-off fraction for the next delta.
                float scrollDelta = newPixelValue - scrollPosition.value();
                int roundedValue = Math.round(scrollDelta);
                scrollPosition.setValue(scrollPosition.value() + roundedValue);
                // E.g. position 10, delta 2.3, lastValue 0.4: target 12.7, scrollDelta 2.7,
                // position becomes 13, lastValue -0.3, 2.3 is returned. With viewport 12, the
                // target clamps to 12, the position moves by 2, lastValue becomes 0 and 2 is
                // returned.
                scrollableStateHolder.lastValue = (float) (scrollDelta - roundedValue);
                // When the target was clamped, report only the distance actually scrolled
                float consumed = eatDelta ? delta : scrollDelta;
                return consumed;
            }
            case 27: {
                OffsetMover offsetMover = (OffsetMover) this.state;
                long value = ((Offset) arg).packedValue;

                // The mover resolves the packed offset between its origin and limit; the result is
                // wrapped in a new Offset.
                long resolvedOffset = offsetMover.move(offsetMover.origin, value, offsetMover.limit);

                return new Offset(resolvedOffset);
            }
            case 28: {
                TimelineSink timelineSink = (TimelineSink) this.state;
                Request request = (Request) arg;
                // Complete the request once it is ready
                if (timelineSink.isReady(request.timestamp)) {
                    // A request that is not ready yet is left untouched, so a later call can
                    // complete it.
                    request.complete();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScopeHolder scopeHolder = (ScopeHolder) this.state;
                // Hands the callback argument and the holder's scope to JobUtils.cancelChildren.
                JobUtils.cancelChildren((Callback) arg, scopeHolder.scope);
                return Unit.INSTANCE;
            }
        }
    }
}
