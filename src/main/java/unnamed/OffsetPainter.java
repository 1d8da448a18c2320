/*
 * Emits an empty Box aligned to the centre and shifted by (x, y), skipping the work when the
 * composer reports nothing changed.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class OffsetPainter implements Effect {
    public final float x;
    public final float y;

    public OffsetPainter(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) intObj).intValue();
        // When the change bits do not demand a rerun, skipToGroupEnd keeps the previously emitted
        // Box.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            float x = this.x;
            float y = this.y;
            BoxLayouts.Box(CoroutineContexts.alignedOffset(Modifiers.CENTER, x, y), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
