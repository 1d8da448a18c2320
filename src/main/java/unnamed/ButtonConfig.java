/*
 * Immutable holder for a single label size.
 */
package unnamed;

/** How a button's label is shown: its font size in sp. */
public final class ButtonConfig {
    public final int textSize;

    public ButtonConfig(int textSize) {
        this.textSize = textSize;
    }
}
