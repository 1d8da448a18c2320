/*
 * Runs one of three updates on three MutableState holders, chosen by mode, and returns Unit.
 * invoke forwards to call.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetAction implements Supplier {
    public final byte mode;
    public final MutableState flag;
    public final MutableState source;
    public final MutableState target;

    public ResetAction(MutableState flag, MutableState source, MutableState target, byte mode) {
        this.mode = mode;
        this.flag = flag;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return call();
    }

    @Override
    public final Object call() {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        MutableState target = this.target;
        MutableState source = this.source;
        MutableState flag = this.flag;

        switch (mode) {
            case 0 -> {
                flag.setValue(null);
                // Copies source into target. The cast throws if source holds anything other than a
                // Page or null.
                target.setValue((Page) source.getValue());
            }
            case 1 -> {
                // Sets flag to Page.NONE, turns tiles off on source and marks target true.
                flag.setValue(Page.NONE);
                GroupMapKt.setShowTiles(source, false);
                target.setValue(Boolean.TRUE);
            }
            // Every mode other than 0 and 1 lands here.
            default -> {
                // Clears source and target only when flag is not reported true. Otherwise nothing
                // changes.
                if (!RadioScreens.isTrue(flag)) {
                    source.setValue(null);
                    target.setValue(null);
                }
            }
        }

        return result;
    }
}
