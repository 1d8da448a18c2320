/*
 * Runs one of two actions on its target when a() is called, chooses the action by the action byte,
 * and always returns la3.a.
 */
package unnamed;

import kotlin.Unit;

import java.util.Objects;

public final class CallbackAction implements ym0 {
    public final bw1 target;
    public final byte action;

    public CallbackAction(bw1 target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object a() {
        final byte i = action;
        final Unit unit = la3.a;
        final bw1 target = this.target;
        switch (i) {
            case 0:
                // Action 0 needs target.U to be non-null and throws NullPointerException
                // otherwise, then passes U and T to Q0.
                final tp drawTarget = target.U;
                Objects.requireNonNull(drawTarget);
                target.Q0(drawTarget, target.T);
                break;
            // Any other byte value calls e1 on target.B, or does nothing when B is null.
            default:
                final bw1 mapTarget = target.B;
                if (mapTarget != null) {
                    mapTarget.e1();
                    break;
                }
                break;
        }
        return unit;
    }
}
