/*
 * Plain float constants, not Dp values.
 */
package unnamed;

/** The divider row's measures, in dp: its thickness and the space above and below it. */
public final class GradientColors {
    public static final float height = 1.0f;
    public static final float verticalPadding = 8.0f;

    private GradientColors() {
    }
}
