/*
 * Re-exports two Color2 values under text-colour names; TERTIARY takes Color2.SUBTLE.
 */
package unnamed;

/** The secondary and tertiary text colours, as packed Color values (those of Color2). */
public final class ThemeColors {
    private ThemeColors() {}

    public static final long SECONDARY = Color2.SECONDARY;
    public static final long TERTIARY = Color2.SUBTLE;
}
