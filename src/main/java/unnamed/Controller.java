package unnamed;

/**
 * Holds the handle an event disposes and clears (DispatchFunction2).
 */
public final class Controller {
    public Handle t;
}
