/*
 * Computes sheet anchor offsets from the sheet's measured height and the available height p0.
 * PartiallyExpanded is placed at p0 minus threshold, Expanded at p0 minus the height (but not
 * below 0), and Hidden at p0. It then picks the value to settle to from the sheet's current target
 * and returns anchors and target together as a q22 pair.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps the sheet's measured size and the available height to its drag anchors (Expanded ·
 * PartiallyExpanded · Hidden) paired with the value to settle to, skipping hidden and partially
 * expanded when the sheet state disallows them.
 */
public final class SheetAnchorResolver implements nn0 {
    public final gq2 anchorState;
    public final float threshold;

    public SheetAnchorResolver(gq2 anchorState, float threshold) {
        super();
        this.anchorState = anchorState;
        this.threshold = threshold;
    }

    @Override
    public final Object h(Object sheetSize, Object anchorsHeight) {
        a01 opacity = (a01) sheetSize;
        float p0 = s10.g(((s10) anchorsHeight).a);
        long v = opacity.a;
        // The height is the low 32 bits of the packed size, read as an int. Example: available
        // 2000, threshold 600 and height 1500 give PartiallyExpanded 1400, Expanded 500 and Hidden
        // 2000. A height of 2400 would clamp Expanded to 0.
        float expandedHeight = (int) (v & 0xffffffffL);
        Map anchors = new LinkedHashMap();
        gq2 sheetState = anchorState;
        SheetValue target = SheetValue.PartiallyExpanded;
        if (!sheetState.a) {
            anchors.put(target, p0 - threshold);
        }
        // A sheet exactly threshold tall gets no Expanded anchor.
        if (expandedHeight != threshold) {
            anchors.put(SheetValue.Expanded, Math.max(p0 - expandedHeight, 0.0F));
        }
        if (!sheetState.c) {
            anchors.put(SheetValue.Hidden, p0);
        }
        bg1 anchorsResult = new bg1(anchors);
        SheetValue previousTarget = (SheetValue) sheetState.e.h.getValue();
        // The target depends on the current target's ordinal. For 0 it becomes Hidden when that
        // anchor exists and otherwise stays as it is. For 1 it prefers Expanded, then
        // PartiallyExpanded, then Hidden. For 2 it prefers PartiallyExpanded, then Expanded, then
        // Hidden. When none of the preferred anchors exists, the current target is kept.
        int idx = previousTarget.ordinal();
        if (idx == 0) {
            if (!anchors.containsKey(SheetValue.Hidden)) target = previousTarget;
            else target = SheetValue.Hidden;
        } else if (idx == 1) {
            if (anchors.containsKey(SheetValue.Expanded)) target = SheetValue.Expanded;
            else if (anchors.containsKey(target)) target = target;
            else if (anchors.containsKey(SheetValue.Hidden)) target = SheetValue.Hidden;
            else target = previousTarget;
        } else if (idx == 2) {
            if (anchors.containsKey(target)) target = target;
            else if (anchors.containsKey(SheetValue.Expanded)) target = SheetValue.Expanded;
            else if (anchors.containsKey(SheetValue.Hidden)) target = SheetValue.Hidden;
            else target = previousTarget;
        } else {
            // Any other ordinal reaches f.m() and returns null.
            f.m();
            return null;
        }
        return new q22(anchorsResult, target);
    }
}
