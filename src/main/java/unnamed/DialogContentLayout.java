/*
 * Hosts a dialog's Compose content inside its window. The content comes from a mutable state that
 * Content reads on each composition. The view centres its single child inside the padding,
 * measures it against the window's height, and may widen the window when the content outgrows it.
 * Insets are trimmed by the gaps around the child. Composition starts on attach only after
 * setContentCalled is true.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import java.util.WeakHashMap;
import androidx.compose.runtime.ScopeUpdateScope;

public final class DialogContentLayout extends ComposeHostView implements WindowInsetsListener {
    public boolean canPropagatesBeContainerColor;
    public boolean fitsInsets;
    public boolean extraFlag;
    public boolean setContentCalled;
    public final Window dialogWindow;
    public final SnapshotState content;

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.setContentCalled;
    }

    public DialogContentLayout(Context context, Window window) {
        super(context);
        this.dialogWindow = window;
        // Starts with the default dialog content until a caller replaces the state's value.
        this.content = SnapshotStates.mutableStateOf(DefaultDialogContent.INSTANCE);
        WeakHashMap registry = ViewRegistry.entries;
        ViewTreeOwners.set(this, this);
        ViewAttachHelper.addListener(this, new AttachListener(this, (byte) 1));
    }

    @Override
    public final void Content(int i, ComposerHandle composer) {
        composer.startRestartGroup(1735448596);
        // Adds 4 when the composer reports this view changed and 2 otherwise, merged with the
        // caller's flags.
        int i2 = (composer.changed(this) ? 4 : 2) | i;
        // Low bits equal to 2 mean nothing changed, so the group is skipped unless bit 0 demands
        // execution.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ((Effect) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-runs Content with the same flags when the state it read changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(this, i, (byte) 11));
        }
    }

    @Override
    public final void layoutContent(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt != null) {
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Centres the child horizontally inside the padding, e.g. width 500, child 300,
            // padding 10+10: (500-300-20)/2+10 = 100.
            int paddingLeft2 = ((((i3 - i) - measuredWidth) - (paddingLeft + paddingRight)) / 2) + getPaddingLeft();
            int paddingTop2 = ((((i4 - i2) - measuredHeight) - (paddingTop + paddingBottom)) / 2) + getPaddingTop();
            childAt.layout(paddingLeft2, paddingTop2, measuredWidth + paddingLeft2, measuredHeight + paddingTop2);
        }
    }

    @Override
    public final void measureContent(int i, int i2) {
        int i3;
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.measureContent(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        Window window = this.dialogWindow;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, and -2 is WRAP_CONTENT; only an AT_MOST height
        // for a wrapping window gets a special budget.
        if (mode == Integer.MIN_VALUE && !this.canPropagatesBeContainerColor && window.getAttributes().height == -2) {
            if (!this.fitsInsets) {
                // One extra pixel lets the child measure taller than the spec, which the overflow
                // check after setMeasuredDimension then catches.
                i3 = size2 + 1;
            } else {
                // Below API 32 the real window height comes from a version-specific helper; from
                // API 32 on the spec size is used.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < 30) {
                    i3 = WindowHeightLegacy.INSTANCE.getWindowHeight(window);
                } else if (sdk < 32) {
                    i3 = WindowHeightApi30.INSTANCE.getWindowHeight(window);
                } else {
                    i3 = size2;
                }
            }
        } else {
            i3 = size2;
        }
        int paddingLeft = getPaddingLeft();
        int i4 = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int i5 = getPaddingBottom() + paddingTop;
        // Space left after padding is clamped at zero so a tiny spec never yields a negative size.
        int i6 = size - i4;
        if (i6 < 0) {
            i6 = 0;
        }
        int i7 = i3 - i5;
        if (i7 < 0) {
            i7 = 0;
        }
        int mode2 = View.MeasureSpec.getMode(i);
        // An UNSPECIFIED (0) spec is passed on as it is; any other mode becomes AT_MOST over the
        // padded-off size, so the child never receives EXACTLY.
        childAt.measure(mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(i6, Integer.MIN_VALUE) : i, mode != 0 ? View.MeasureSpec.makeMeasureSpec(i7, Integer.MIN_VALUE) : i2);
        // AT_MOST takes the smaller of spec and child plus padding (spec 400, child 300, padding
        // 20 gives 320); EXACTLY (1073741824) keeps the spec; UNSPECIFIED uses child plus padding.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                size = childAt.getMeasuredWidth() + i4;
            }
        } else {
            size = Math.min(size, childAt.getMeasuredWidth() + i4);
        }
        int measuredHeight;
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                measuredHeight = childAt.getMeasuredHeight() + i5;
            } else {
                measuredHeight = size2;
            }
        } else {
            measuredHeight = Math.min(size2, childAt.getMeasuredHeight() + i5);
        }
        setMeasuredDimension(size, measuredHeight);
        // When the child plus padding exceeds the available height of a wrapping window, the
        // top-bit window flag is added, and the window is set to MATCH_PARENT both ways unless
        // canPropagatesBeContainerColor is set.
        if (!this.fitsInsets && childAt.getMeasuredHeight() + i5 > size2 && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!this.canPropagatesBeContainerColor) {
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData windowInsets) {
        // Reads child 0 without a null check, so a child must exist whenever fitsInsets is false.
        if (!this.fitsInsets) {
            View childAt = getChildAt(0);
            // Each gap between the child and this view's edge is clamped at zero; the insets are
            // filtered only if some gap is nonzero.
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, getWidth() - childAt.getRight());
            int max4 = Math.max(0, getHeight() - childAt.getBottom());
            if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                return windowInsets.impl.filterInsets(max, max2, max3, max4);
            }
        }
        return windowInsets;
    }
}
