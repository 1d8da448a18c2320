/*
 * Ends a radio choice in the hand-out list. It reads the radio's name by kind, closes the list and
 * puts a q22 made of that name and the radio into the tracker state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Picks a radio in the hand-out dialog: 8 a radio found nearby (NearbyRadio), 9 one already set up
 * and heard over the air (TrackerStatus). The list closes and the tracker form opens for it.
 */
public final class LambdaTest implements NoArgLambda {
    public final Object radio;
    public final MutableState assignOpen;
    public final MutableState newTracker;
    public final byte kind;

    public LambdaTest(Object radio, MutableState assignOpen, MutableState newTracker, byte kind) {
        this.radio = radio;
        this.assignOpen = assignOpen;
        this.newTracker = newTracker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind other than 8 is cast to TrackerStatus, so a kind that does not match the
        // radio's real type throws ClassCastException here.
        String name = kind == 8 ? ((NearbyRadio) radio).name : ((TrackerStatus) radio).displayName();
        assignOpen.setValue(Boolean.FALSE);
        newTracker.setValue(new q22(name, radio));
        return Unit.INSTANCE;
    }
}
