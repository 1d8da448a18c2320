/*
 * Base window-insets implementation whose queries return empty insets, no cutout and default
 * flags, and whose setters do nothing, for overriding classes to replace. Equality and hashing
 * read through the overridable getters, so overriding classes compare by their own values. A
 * shared CONSUMED instance is built once for the running SDK level.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsHelper {
    public static final WindowInsetsWrapper CONSUMED;
    /**
     * Wrapper given at construction; the consume methods return it unchanged by default.
     */
    public final WindowInsetsWrapper impl;

    static {
        // Picks the newest builder whose level the device meets (36, 35, 34, 31, 30, else the base
        // builder). The built result then has stable, system and remaining insets consumed in that
        // order, each step called on the previous result's impl.
        int i = Build.VERSION.SDK_INT;
        CONSUMED = (i >= 36 ? new InsetsBuilder36()
                : i >= 35 ? new InsetsBuilder35() : i >= 34 ? new InsetsBuilder34() : i >= 31 ? new InsetsBuilder31() : i >= 30 ? new InsetsBuilder30() : new InsetsBuilderBase()).build().impl
                .consumeStableInsets().impl.consumeSystemInsets().impl.consumeRemainingInsets();
    }

    public WindowInsetsHelper(WindowInsetsWrapper insetsSnapshot) {
        this.impl = insetsSnapshot;
    }

    public void setBoundingRects(Rect[][] rectArr) {
    }

    public void setTouchRegions(Rect[][] rectArr) {
    }

    public WindowInsetsWrapper consumeStableInsets() {
        return this.impl;
    }

    public WindowInsetsWrapper consumeSystemInsets() {
        return this.impl;
    }

    public WindowInsetsWrapper consumeRemainingInsets() {
        return this.impl;
    }

    public void installOn(View v) {
    }

    public void setRootInsets(WindowInsetsWrapper rootWindowInsets) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsHelper)) {
            return false;
        }
        WindowInsetsHelper windowInsetsCompat = (WindowInsetsHelper) o;
        // Compares only the consumed and round flags, system window insets, stable insets and
        // cutout; hashCode uses the same five values, keeping the two consistent.
        return isConsumed() == windowInsetsCompat.isConsumed() && isRound() == windowInsetsCompat.isRound() && Objects.equals(getSystemWindowInsets(), windowInsetsCompat.getSystemWindowInsets()) && Objects.equals(getStableInsets(), windowInsetsCompat.getStableInsets()) && Objects.equals(getDisplayCutout(), windowInsetsCompat.getDisplayCutout());
    }

    public List<Rect> getSafeAreas(int i) {
        return Collections.emptyList();
    }

    public List<Rect> getCutoutRects(int i) {
        return Collections.emptyList();
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemWindowInsets(), getStableInsets(), getDisplayCutout());
    }

    public Insets2 getInsets(int i) {
        return Insets2.EMPTY;
    }

    public Insets2 getMaxInsets(int i) {
        // Bit 8 of the type mask is rejected with the IME message; every other mask yields empty
        // insets.
        if ((i & 8) != 0) {
            Check.fail("Unable to query the maximum insets for IME");
            return null;
        }
        return Insets2.EMPTY;
    }

    public Insets2 consumeDisplayCutout() {
        return getSystemWindowInsets();
    }

    public Insets2 getStableInsets() {
        return Insets2.EMPTY;
    }

    public Insets2 getSystemInsets() {
        return getSystemWindowInsets();
    }

    public Insets2 getSystemWindowInsets() {
        return Insets2.EMPTY;
    }

    public Insets2 getWindowInsets() {
        return getSystemWindowInsets();
    }

    public void attachTo(View view) {
    }

    public void reset() {
    }

    /**
     * Ignores the amounts and always returns the shared CONSUMED instance.
     */
    public WindowInsetsWrapper inset(int i, int i2, int i3, int i4) {
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    /**
     * Every inset type counts as visible by default.
     */
    public boolean isVisible(int i) {
        return true;
    }

    public void setDisplayCutout(DisplayCutoutSource displayCutout) {
    }

    public void setInsets(Insets2[] insets2Arr) {
    }

    public void setStableInsets(Insets2 stableInsets) {
    }

    public void setConsumed(WindowInsetsWrapper consumed) {
    }

    public void setVisibility(int i) {
    }
}
