package unnamed;

import androidx.compose.ui.graphics.colorspace.WhitePoint;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import android.text.Spanned;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ColorAndSpanUtils {
    public static final WhitePoint illuminantC = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint illuminantD50 = new WhitePoint(0.34567f, 0.35850f);
    public static final WhitePoint illuminantD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint illuminantD65 = new WhitePoint(0.31271f, 0.32902f);
    /**
     * XYZ of a white point, with Y normalized to 1.
     */
    public static final float[] whitePointXyz = new float[]{0.964212f, 1.000000f, 0.825188f};

    public static final boolean hasSpanOfType(Spanned $this$hasSpanOfType, Class type) {
        // nextSpanTransition returns the limit when no span of the type begins or ends in range,
        // so any other result means one exists. Empty text gives false.
        return $this$hasSpanOfType.nextSpanTransition(-1, $this$hasSpanOfType.length(), type) !=
                $this$hasSpanOfType.length();
    }

    public static final void applyModifier(final Modifier $this$applyModifier,
            final Function1 onKeyEvent,
            Composer $composer, final int $changed) {
        $composer.startRestartGroup(-932836462);
        int $dirty;
        // Bits already set in $changed are kept, and the composer is asked only about parameters
        // the caller left undecided.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$applyModifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onKeyEvent) ? 32 : 16;
        }

        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            LayoutNodes.layout($composer,
                    CoroutineAndModifierUtils.onKeyEventBefore($this$applyModifier, onKeyEvent));
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierRestart((byte) 1, $changed, $this$applyModifier, onKeyEvent));
        }
    }

    /**
     * Find the index in items of a KeyedList that has the given key
     * @param index The last known index of the key
     * @param items The KeyedList to search
     * @param key The key that is being searched for
     *
     * @return The index in items with the given key, or index if the key was null or not found.
     */
    public static final int resolveIndex(final int index, final KeyedList items,
            final Object key) {
        // The given index is kept while it is in range and still holds the key. A null key, an
        // empty list or an unknown key also returns index, even when it is out of range.
        if (key != null && items.size() != 0
                && (index >= items.size() || !key.equals(items.keyAt(index)))) {
            int updatedIndex = items.keyIndex.indexOf(key);
            if (updatedIndex != -1) {
                return updatedIndex;
            }
        }
        return index;
    }
}
