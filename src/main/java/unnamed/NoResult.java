/*
 * Gives Java methods that must return Unit one shared value to return.
 */
package unnamed;

import kotlin.Unit;

/** kotlin.Unit under another name. */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
