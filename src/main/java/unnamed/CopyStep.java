/*
 * A change step that moves the entry found at an anchor out of a slot store into the editor,
 * wrapped in beginChange and endChange.
 */
package unnamed;

public final class CopyStep extends ChangeStep {
    public static final CopyStep DEFAULT = new CopyStep(0, 2, 1);

    @Override
    public final void execute(StepArgs args, NodeApplier ctx, SlotEditor ib, RememberTracker allocator, StepContext step) {
        SlotStore value = (SlotStore) args.get(1);
        SlotAnchor key = (SlotAnchor) args.get(0);
        ib.beginChange();
        // Throws NullPointerException before anything moves if the anchor is null.
        key.getClass();
        ib.moveFrom(value, value.indexOf(key));
        ib.endChange();
    }

    public CopyStep(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
