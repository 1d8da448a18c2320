/*
 * Captures every argument of one NativeTextLib.show call so the composable can be run again later
 * with identical values. The composer supplies only the Composer and a changed-bits Integer;
 * everything else comes from the stored fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeInvoker implements Effect {
    public final boolean expanded;
    public final Supplier onDismiss;
    public final Modifier modifier;
    public final long offset;
    public final MenuScroll scroll;
    public final MenuPopupSettings popupSettings;
    public final MenuShape shape;
    public final long containerColor;
    public final float elevation;
    public final ComposableLambda content;
    public final byte changedFlags;

    public ComposeInvoker(boolean expanded, Supplier onDismiss, Modifier modifier, long offset, MenuScroll scroll, MenuPopupSettings popupSettings, MenuShape shape, long containerColor, float elevation, ComposableLambda content, int changedFlags) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offset = offset;
        this.scroll = scroll;
        this.popupSettings = popupSettings;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        // Only the low eight bits of the incoming changed flags are kept, because the field is a
        // byte.
        this.changedFlags = (byte) changedFlags;
    }

    @Override // unnamed.Effect
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before ScopeUtils.spreadBits converts them, and the
        // result is passed as the changed mask for the call, for example stored 4 becomes 5 before
        // spreading.
        int changed = ScopeUtils.spreadBits(this.changedFlags | 1);
        NativeTextLib.show(this.expanded, this.onDismiss, this.modifier, this.offset, this.scroll, this.popupSettings, this.shape, this.containerColor, this.elevation, this.content, composer, changed);
        return UnitResult.INSTANCE;
    }
}
