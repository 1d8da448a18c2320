/*
 * A shared TypographyStyle built once from ElementKey.BASE when the class is first initialized.
 */
package unnamed;

public final class TypographyDefaults {
    public static final TypographyStyle defaultStyle = new TypographyStyle(ElementKey.BASE);
}
