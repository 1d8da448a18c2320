/*
 * INSTANCE is Unit.INSTANCE itself, so identity checks against either one match.
 */
package unnamed;

import kotlin.Unit;

/**
 * The kotlin.Unit value that lambdas return.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
