/*
 * Holds the mutable inset values of one inset kind, each starting at Insets.NONE, together with
 * two rulers and a snapshot-backed flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.graphics.Insets;

/**
 * The current insets of one InsetKind: the system insets and the smallest ones, and while
 * macroTwoFlags holds true (a display cutout is present) the cutout insets with their rulers.
 */
public final class InsetEntry {
    public Insets sysTop = Insets.NONE;
    public Insets sysBottom = Insets.NONE;
    public Insets displayCutout = Insets.NONE;
    public Insets stableCutout = Insets.NONE;
    public final LayoutRuler expecting = new LayoutRuler();
    public final LayoutRuler passesTemplate = new LayoutRuler();
    /**
     * With structuralEqualityPolicy, writing a value equal to the current one (FALSE over FALSE)
     * does not notify readers. Only a real change triggers recomposition.
     */
    public final MutableState macroTwoFlags = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
