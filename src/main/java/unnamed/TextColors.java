/*
 * Re-exports one packed colour value under a second class for Java callers.
 */
package unnamed;

/** The muted text colour, as a packed Color value (that of Color2). */
public final class TextColors {
    private TextColors() {}

    public static final long MUTED = Color2.MUTED;
}
