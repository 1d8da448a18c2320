/*
 * Returns Unit from a and has no other effect, whatever kind it was built with.
 */
package unnamed;

import kotlin.Unit;

/** A defaulted onClick under its R8 name (kind 15: the status row without an action): a tap does nothing. */
public final class h11 implements ym0 {
    public final byte kind;

    public h11(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return Unit.INSTANCE;
    }
}
