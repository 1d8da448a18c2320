/*
 * Executes the ChangeList at object argument 0 of the pipeline. When the IntHolder at argument 1
 * holds a positive value, the sink is wrapped in an OffsetApplier; a null holder or a value of
 * zero or less uses the sink directly. A non-null hook is wrapped in a NotificationStyle.
 */
package unnamed;

public final class LimitedStage extends MoveOperation {
    public static final LimitedStage DEFAULT = new LimitedStage(0, 2, 1);

    @Override
    public final void execute(OperationArgs pipeline, NodeApplier sink, SlotWriter info, RememberTracker scope, ErrorContext hook) {
        IntHolder limitConfig = (IntHolder) pipeline.getObject(1);
        ChangeList chain = (ChangeList) pipeline.getObject(0);
        int limit = limitConfig != null ? limitConfig.value : 0;
        NodeApplier next = sink;
        if (limit > 0) {
            next = new OffsetApplier(sink, limit);
        }
        chain.executeAndFlush(next, info, scope, hook != null ? new NotificationStyle(hook, info, (byte) 4) : null);
    }

    public LimitedStage(int count, int window, int kind) {
        super(count, window, kind);
    }
}
