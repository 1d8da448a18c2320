package unnamed;

/**
 * Holds the three shared text weights.
 */
public abstract class StyleDefaults {
    public static final TextWeight primaryStyle = TextWeight.primary;
    public static final TextWeight secondaryStyle = TextWeight.secondary;
    public static final TextWeight tertiaryStyle = TextWeight.tertiary;
}
