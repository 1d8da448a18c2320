/*
 * Adapts a success callback to a MapStyleAction: each success hands its result, unchanged and
 * uncast, to action.apply.
 */
package unnamed;

/** Hands a successful task's result to the given action. */
public final class StartOnSuccess implements SuccessListener {
    public final MapStyleAction action;

    public StartOnSuccess(MapStyleAction action) {
        this.action = action;
    }

    @Override
    public void onSuccess(Object result) {
        action.apply(result);
    }
}
