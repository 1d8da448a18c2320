/*
 * The same Unit singleton as UnitResult.INSTANCE; the two names are interchangeable.
 */
package unnamed;

import kotlin.Unit;

/** kotlin.Unit under another name. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
