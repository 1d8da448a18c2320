/*
 * Keeps one mutable dispatch state, starting at the first declared DispatchState constant.
 */
package unnamed;

/** Whether a touch gesture goes to the interop view (decided on its down event). */
public final class InteropDispatch {
    public DispatchState dispatchState = DispatchState.values()[0];
}
