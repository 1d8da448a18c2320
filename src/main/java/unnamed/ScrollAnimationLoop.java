/*
 * Runs once per animation frame while scrolling toward a target item. It scrolls by the change in
 * the animated value, stops when the target is visible or the list stops moving, and on later
 * passes asks for items near the target. The anchor, active flag, pass count and error snapshot
 * are shared references, so changes made here are seen by the code that created the loop. When
 * needsJump still holds at the end of a frame it throws ScrollJumpException with the remaining
 * distance.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class ScrollAnimationLoop implements ClickHandler {

    public final ScrollTarget state;

    public final int targetIndex;

    public final float limit;

    public final FloatRef anchor;

    public final BooleanRef activeFlag;

    public final boolean reverse;

    public final float threshold;

    public final IntRef metrics;

    public final byte margin;

    public final ObjectRef errorSource;

    public ScrollAnimationLoop(ScrollTarget state, int targetIndex, float limit, FloatRef anchor, BooleanRef activeFlag, boolean reverse, float threshold, IntRef metrics, int margin, ObjectRef errorSource) {
        this.state = state;
        this.targetIndex = targetIndex;
        this.limit = limit;
        this.anchor = anchor;
        this.activeFlag = activeFlag;
        this.reverse = reverse;
        this.threshold = threshold;
        this.metrics = metrics;
        // Stored as a byte, so margins outside -128 to 127 wrap.
        this.margin = (byte) margin;
        this.errorSource = errorSource;
    }

    @Override
    public final Object invoke(Object obj) {
        ScrollTarget target = this.state;
        ItemWindow items = (ItemWindow) target.window;
        AnimationScope animation = (AnimationScope) obj;
        int index = this.targetIndex;
        boolean needsJump = ScrollChecks.needsJump(target, index);
        BooleanRef flag = this.activeFlag;
        boolean z = this.reverse;
        Unit unit = Unit.INSTANCE;
        // The scroll step runs only when no jump is needed; otherwise control goes straight to the
        // visibility and jump checks below.
        if (!needsJump) {
            float bound = this.limit;
            float current;
            // Clamp the animated value to the limit in the scroll direction
            if (bound > 0.0f) {
                current = ((Number) animation.valueState.getValue()).floatValue();
                // E.g. with limit 100, a value of 120 uses 100 and a value of 80 uses 80; a
                // negative limit clamps from the other side in the same way.
                if (!(current > bound)) {
                    bound = current;
                }
            } else {
                current = ((Number) animation.valueState.getValue()).floatValue();
                if (!(current < bound)) {
                    bound = current;
                }
            }
            FloatRef anchorRef = this.anchor;
            // Scrolls by the change since the last applied value, e.g. anchor 30 and clamped value
            // 80 scroll by 50.
            float delta = bound - anchorRef.element;
            float consumed = ((ScrollBy) target.scroller).scrollBy(delta);
            if (!ScrollChecks.needsJump(target, index) && !ScrollChecks.isTargetVisible(z, target, index)) {
                // Consuming less than requested means the list could not move further, so the
                // animation stops and the active flag clears.
                if (delta != consumed) {
                    animation.cancelAnimation();
                    flag.element = false;
                    return unit;
                }
                // The anchor advances only after a full scroll, so the next frame's delta starts
                // from where the list actually is.
                anchorRef.element += delta;
                float f4 = this.threshold;
                if (z) {
                    // Cancels once the value passes the threshold in the scroll direction; the
                    // frame still runs the checks below.
                    if (((Number) animation.valueState.getValue()).floatValue() > f4) {
                        animation.cancelAnimation();
                    }
                } else if (((Number) animation.valueState.getValue()).floatValue() < (-f4)) {
                    animation.cancelAnimation();
                }
                int passes = this.metrics.element;
                byte bl = this.margin;
                if (z) {
                    // After at least 2 passes, requests the item margin places ahead of the
                    // target, but only if more than margin items lie between. E.g. index 50, last
                    // 10, margin 2 requests 48.
                    if (passes >= 2 && index - items.lastIndex() > bl) {
                        items.requestItem(index - bl);
                    }
                } else if (passes >= 2 && target.firstIndex() - index > bl) {
                    items.requestItem(bl + index);
                }
            }
        }
        // Reaching the target requests it, clears the flag and stops the animation.
        if (ScrollChecks.isTargetVisible(z, target, index)) {
            items.requestItem(index);
            flag.element = false;
            animation.cancelAnimation();
            return unit;
        }
        if (ScrollChecks.needsJump(target, index)) {
            // Throws instead of returning so the caller can abandon the animation and jump by this
            // distance, with the snapshot held in errorSource.
            int distance = ScrollTarget.offsetTo(target, index);
            throw new ScrollJumpException(distance, (AnimationSnapshot) this.errorSource.element);
        }
        return unit;
    }
}
