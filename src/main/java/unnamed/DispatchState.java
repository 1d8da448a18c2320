/*
 * A three-way state: Unknown alongside Dispatching and NotDispatching, unlike a boolean.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching;
}
