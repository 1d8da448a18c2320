/*
 * Turns window inset changes on a view into compat inset animations, but only once the view has
 * been laid out. It keeps the insets from the previous dispatch and compares each new dispatch
 * against them, one inset type at a time. When some type only grew or only shrank, it builds an
 * animation wrapper and ValueAnimator, dispatches prepare and defers the start to a pre-draw
 * listener. Except when the view's animation callback already holds the new insets, lastInsets
 * ends up as the newest insets. The view's own onApplyWindowInsets runs unless the view carries
 * the on-apply listener tag.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.cyletor.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final AnimationCallback listener;
    /**
     * Baseline for the next comparison and the start point of any animation built from it.
     */
    public WindowInsetsWrapper lastInsets;

    public WindowInsetsAnimationListener(View view, AnimationCallback listener) {
        this.listener = listener;
        WeakHashMap tags = ViewTags.tags;
        // Seeds the baseline from the root insets so the first dispatch after construction can
        // already animate; it stays null if the view has no root insets.
        WindowInsetsWrapper rootInsets = RootInsetsHelper.getRootWindowInsetsCompat(view);
        WindowInsetsWrapper copy;
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Copy the root insets with the builder for the running API level
            copy = (sdk >= 36 ? new Api36Impl(rootInsets)
                    : sdk >= 35 ? new Api35Impl(rootInsets)
                    : sdk >= 34 ? new Api34Impl(rootInsets) : sdk >= 31 ? new Api31Impl(rootInsets) : sdk >= 30 ? new Api30Impl(rootInsets) : new LegacyImpl(rootInsets)).build();
        } else {
            copy = null;
        }

        this.lastInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Before the first layout there is nothing on screen to animate, so the insets are only
        // recorded as the new baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsWrapper.forView(insets, view);
            // When the view carries the on-apply listener tag, its own onApplyWindowInsets is
            // skipped and the insets are returned unchanged. The same check ends every path below.
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return insets;
            }
            return view.onApplyWindowInsets(insets);
        }
        WindowInsetsWrapper current = WindowInsetsWrapper.forView(insets, view);
        WindowInsetsHelper currentImpl = current.impl;
        WindowInsetsWrapper previous = this.lastInsets;
        // With no baseline yet, this falls back to the root insets. If those are null too, the
        // current insets become the baseline without any animation.
        if (previous == null) {
            WeakHashMap tags = ViewTags.tags;
            previous = RootInsetsHelper.getRootWindowInsetsCompat(view);
            this.lastInsets = previous;
        }
        if (previous == null) {
            this.lastInsets = current;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(insets);
            }
        } else {
            AnimationCallback callback = AnimationCompat.getListener(view);
            // If the view's animation callback already holds these exact insets, nothing is
            // started and lastInsets is left as it was.
            if (callback != null && Objects.equals(callback.insets, current)) {
                if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return view.onApplyWindowInsets(insets);
                }
            } else {
                // Single-element arrays used as mutable accumulators for the grown and shrunk type
                // masks.
                int[] grownTypes = new int[1];
                int[] shrunkTypes = new int[1];
                WindowInsetsWrapper last = this.lastInsets;
                // Sort every inset type that changed into grown or shrunk
                for (int type = 1; type <= 512; type <<= 1) {
                    Insets2 now = currentImpl.getInsets(type);
                    Insets2 before = last.impl.getInsets(type);
                    int left = now.left;
                    int bottom = now.bottom;
                    int right = now.right;
                    int top = now.top;
                    int beforeLeft = before.left;
                    int beforeBottom = before.bottom;
                    int beforeRight = before.right;
                    int beforeTop = before.top;
                    int grew;
                    // grew is 1 if any edge got larger, and the test below is 1 if any edge got
                    // smaller. A type is recorded only when exactly one holds. For example, before
                    // (0,0,0,0) and now (0,0,0,48) counts as grown, while one edge growing as
                    // another shrinks lands in neither mask. The loop covers the ten bits from 1
                    // to 512.
                    if (left <= beforeLeft && top <= beforeTop && right <= beforeRight && bottom <= beforeBottom) {
                        grew = 0;
                    } else {
                        grew = 1;
                    }
                    if (grew != (left >= beforeLeft && top >= beforeTop && right >= beforeRight && bottom >= beforeBottom ? 0 : 1)) {
                        if (grew != 0) {
                            grownTypes[0] |= type;
                        } else {
                            shrunkTypes[0] |= type;
                        }
                    }
                }
                int grown = grownTypes[0];
                int shrunk = shrunkTypes[0];
                int changed = grown | shrunk;
                // No type moved in a single direction, so the insets are only taken as the new
                // baseline.
                if (changed == 0) {
                    this.lastInsets = current;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                } else {
                    WindowInsetsWrapper startInsets = this.lastInsets;
                    // Bit 8 takes precedence: a grown bit 8 picks imeInterpolator and a shrunk one
                    // imeHideInterpolator. Otherwise any of bits 519 (1, 2, 4, 512) picks the
                    // system interpolators, and failing that the interpolator is null.
                    Interpolator interpolator = (grown & 8) != 0 ? AnimationCompat.imeInterpolator
                            : (shrunk & 8) != 0 ? AnimationCompat.imeHideInterpolator : (grown & 519) != 0 ? AnimationCompat.systemInterpolator : (shrunk & 519) != 0 ? AnimationCompat.systemHideInterpolator : null;
                    // Duration is 160 ms when bit 8 is among the changed types and 250 ms
                    // otherwise. The fraction starts at 0, and the animator runs from 0 to 1 over
                    // that same duration.
                    AnimationWrapper wrapper = new AnimationWrapper(changed, interpolator, (changed & 8) != 0 ? 160L : 250L);
                    wrapper.animation.setFraction(0.0F);
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(wrapper.animation.getDurationMillis());
                    Insets2 end = currentImpl.getInsets(changed);
                    Insets2 start = startInsets.impl.getInsets(changed);
                    // The bounds pair the edge-wise minimum and maximum of the start and end
                    // insets across all changed types. For example, bottom 0 before and 300 now
                    // gives a lower bottom of 0 and an upper bottom of 300.
                    int minLeft = Math.min(end.left, start.left);
                    int endTop = end.top;
                    int startTop = start.top;
                    int minTop = Math.min(endTop, startTop);
                    int endRight = end.right;
                    int startRight = start.right;
                    int minRight = Math.min(endRight, startRight);
                    int endBottom = end.bottom;
                    int startBottom = start.bottom;
                    Insets2 lower = Insets2.of(minLeft, minTop, minRight, Math.min(endBottom, startBottom));
                    Insets2 upper = Insets2.of(Math.max(end.left, start.left), Math.max(endTop, startTop), Math.max(endRight, startRight), Math.max(endBottom, startBottom));
                    NotificationStyle bounds = new NotificationStyle(lower, upper, (byte) 21);
                    // Prepare is dispatched now with the end insets. The update listener gets the
                    // wrapper, both inset sets, the changed mask and the view so it can act on
                    // each animator frame.
                    AnimationCompat.dispatchPrepare(view, wrapper, current, false);
                    animator.addUpdateListener(new InsetsAnimationUpdater(wrapper, current, startInsets, changed, view));
                    animator.addListener(new AnimatorCallback(wrapper, view, (byte) 1));
                    PendingAnimation pending = new PendingAnimation(view, wrapper, bounds, animator);
                    // The animator is not started here. The pending start goes to one listener
                    // registered both for pre-draw and for attach-state changes on the view.
                    if (view != null) {
                        PreDrawAttachListener preDrawListener = new PreDrawAttachListener(view, pending);
                        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                        view.addOnAttachStateChangeListener(preDrawListener);
                    } else {
                        ErrorThrower.throwNullPointer("view == null");
                    }
                    // The new insets become the baseline at once, so a dispatch arriving
                    // mid-animation is compared against the target and not against an in-between
                    // frame.
                    this.lastInsets = current;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                }
            }
        }
        return insets;
    }
}
