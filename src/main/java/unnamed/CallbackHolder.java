/*
 * A mutable slot whose callback stays null until it is assigned.
 */
package unnamed;

/** Holds the callback an action mode reports to; set by ActionDispatcher case 5. */
public final class CallbackHolder {
    public Supplier callback;
}
