/*
 * Carries an availability answer exactly as given: the numeric install status and the available
 * flag, with no check that the two agree.
 */
package unnamed;

/** A module availability answer: install status and whether the modules are available. */
public final class ModuleAvailability {
    public final int status;
    public final boolean available;

    public ModuleAvailability(int status, boolean available) {
        this.status = status;
        this.available = available;
    }
}
