/*
 * Exposes Unit's single instance as a static field for Java code.
 */
package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its R8 name (a = INSTANCE). */
public final class la3 {
    public static final Unit a = Unit.INSTANCE;
}
