package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable slot that shows a fixed label as text. */
public final class LabelLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final byte kind;

    public LabelLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TextRenderer.text(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
