/*
 * invoke works on the MapViewModel this reference was built with, and returns Unit whichever
 * branch runs.
 */
package unnamed;

import kotlin.Unit;

/**
 * One-argument references to the view model's tracker actions (kind 16: setTrackerAlerts, the
 * alert settings; kind 17: returnTracker, a radio's address back to the pool).
 */
public final class UnaryAdapter extends MethodRef implements UnaryCallback, ClickHandler {
    public final byte kind;

    public UnaryAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        MapViewModel viewModel = (MapViewModel) this.g;
        // Kind 16 passes the argument on as alert settings, and any other kind treats it as a
        // return. A KeyData gives its radioId; otherwise the argument must be a Number, so Integer
        // 7 becomes 7L and any other type fails with ClassCastException.
        if (kind == 16) {
            viewModel.setAlertSettings((AlertSettingsValues) arg);
        } else {
            // The Radios tab's return hands over the tracker itself.
            viewModel.announceRadioReturn(arg instanceof KeyData ? ((KeyData) arg).radioId : ((Number) arg).longValue());
        }
        return Unit.INSTANCE;
    }
}
