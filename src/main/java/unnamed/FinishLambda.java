/*
 * Runs the finish action: reads the typed name from state, trims surrounding whitespace, and
 * passes the result to onFinish.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The first run's last button: hands the name typed (trimmed) to the screen's finish callback. */
public final class FinishLambda implements Callback {
    public final ClickHandler onFinish;
    public final MutableState name;
    public final byte kind;

    public FinishLambda(ClickHandler onFinish, MutableState name, byte kind) {
        this.onFinish = onFinish;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The state must hold a String, because a null value throws NullPointerException at trim.
        // For example, "  Base camp " reaches onFinish as "Base camp".
        onFinish.invoke(((String) name.getValue()).trim());
        return Unit.INSTANCE;
    }
}
