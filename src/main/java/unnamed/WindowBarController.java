/*
 * Abstract contract: read whether status bars are light, and set light status and navigation bars.
 */
package unnamed;

/** Light status and navigation bars of a window; one subclass for each API range. */
public abstract class WindowBarController {
    public abstract boolean isLightStatusBars();

    public abstract void setLightNavigationBars(boolean light);

    public abstract void setLightStatusBars(boolean light);
}
