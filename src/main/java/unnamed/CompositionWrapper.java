/*
 * Supplies one of two composable callbacks picked by kind. Kind 0 adds a key-event handler to a
 * Modifier chain, remembering a ValueHandler built from a composition-local value, the supplier
 * and enabled. Kind 1 shows a single text label in a row, and its wording depends on enabled and
 * busySetup.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class CompositionWrapper implements ContentCallback {
    public final byte kind;
    public final Object source;
    public final boolean enabled;

    public CompositionWrapper(Supplier source, boolean enabled) {
        this.kind = (byte) 0;
        this.source = source;
        this.enabled = enabled;
    }

    public CompositionWrapper(MutableState source, boolean enabled) {
        this.kind = (byte) 1;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Object source = this.source;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                Supplier supplier = (Supplier) source;
                Modifier chain = (Modifier) obj;
                Composer composer = (Composer) obj2;
                {
                    ((Integer) obj3).getClass();
                    // startReplaceGroup and endReplaceGroup must pair, and this branch has no
                    // early return between them.
                    composer.startReplaceGroup(-196777734);
                    long value = ((LocalValue) composer.consume(LocalKeys.LOCAL_VALUE)).value;

                    // Using | rather than || runs every changed call on each composition, so each
                    // key is compared even when an earlier one already changed.
                    boolean changed = composer.changed(value)
                            | composer.changed(supplier)
                            | composer.changed(enabled);
                    Object p = composer.rememberedValue();
                    // A new ValueHandler is made on first composition or when any key changed;
                    // otherwise the remembered one is reused.
                    if (changed
                            || p == EmptyMarker2.DEFAULT) {
                        p = new ValueHandler(value, supplier, enabled);
                        composer.updateRememberedValue(p);
                    }
                    Modifier chain2 = CoroutineAndModifierUtils.onKeyEventAfter(
                            chain, (ClickHandler) p);
                    composer.endReplaceGroup();
                    return chain2;
                }

            default:
                MutableState busySetup = (MutableState) source;
                RowScope scope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                {
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer2.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Label choice: enabled gives Done; otherwise a true busySetup gives
                        // Setting up…; otherwise Hand out.
                        TextComposable.Text(enabled ? "Done" : RadioScreens.isTrue(busySetup) ? "Setting up\u2026" : "Hand out", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }

                    // When shouldExecute says no, the group is skipped and no text is emitted.
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
    }
}
