/*
 * Change op that takes a SlotAnchor from its first object argument, null-checks it, and moves the
 * SlotEditor to the position that locate returns for it.
 */
package unnamed;

public final class ValueLoadOp extends ChangeOp {
    public static final ValueLoadOp INSTANCE = new ValueLoadOp(0, 1, 1);

    @Override
    public final void apply(OpArgs frame, TargetApplier context, SlotEditor locals, RememberTracker stack,
            OpContext remapper) {
        SlotAnchor value = (SlotAnchor) frame.objectAt(0);
        value.getClass();
        locals.moveTo(locals.locate(value));
    }

    public ValueLoadOp(int intArgs, int objectArgs, int opKind) {
        super(intArgs, objectArgs, opKind);
    }
}
