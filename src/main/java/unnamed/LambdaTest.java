package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Picks a radio from the scan list: 8 a radio found nearby (NearbyRadio), 9 one already set up and
 * heard over the air (TrackerStatus). The pick clears a pending "try again".
 */
public final class LambdaTest implements NoArgLambda {
    public final Object radio;
    public final MutableState selected;
    public final MutableState tryAgain;
    public final byte kind;

    public LambdaTest(Object radio, MutableState selected, MutableState tryAgain, byte kind) {
        this.radio = radio;
        this.selected = selected;
        this.tryAgain = tryAgain;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        tryAgain.setValue(Boolean.FALSE);
        selected.setValue(radio);
        return Unit.INSTANCE;
    }
}
