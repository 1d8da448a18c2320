/*
 * Holds a PanelController; disable clears the primary control's active flag and the secondary
 * control's enabled flag.
 */
package unnamed;

public final class PanelBinding {
    public final PanelController controller;

    public PanelBinding(ScreenOwner lifecycleOwner, PanelController controller) {
        this.controller = controller;
    }

    public final void disable() {
        PanelController controller = this.controller;
        controller.primary.setActive(false);
        controller.secondary.setEnabled(false);
    }
}
