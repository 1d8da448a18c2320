/*
 * Runs one of three lookups for an ActionModeController, chosen by kind. Kinds 0 and 1 run
 * controller.delayedAction under the key "dataBuilder" or "positioner". An ActionDispatcher writes
 * the outcome into a ResultHolder, which is read once execute returns. So execute must have run
 * the dispatcher by then. Kind 1's handler is another FetchTask of kind 2, which projects the
 * layout onto the controller's current coordinates.
 */
package unnamed;

public final class FetchTask implements Supplier {
    public final byte kind;
    public final ActionModeController owner;
    public final Projector argument;

    public FetchTask(ActionModeController controller, Projector projector, byte kind) {
        this.kind = kind;
        this.owner = controller;
        this.argument = projector;
    }

    @Override
    public final Object invoke() {
        return call();
    }

    @Override
    public final Object call() {
        byte b = this.kind;
        Projector layoutResult = this.argument;
        ActionModeController controller = this.owner;
        switch (b) {
            case 0: {
                ActionKey argument = controller.showMenuAction;
                ProjectionMapper mapper = new ProjectionMapper(layoutResult, (byte) 2);
                ResultHolder wrapper = new ResultHolder();
                controller.delayedAction.execute("dataBuilder", argument, new ActionDispatcher(wrapper, mapper, (byte) 2));
                // An unset holder after execute means the dispatcher never ran; the helper throws
                // and the following throw is never reached.
                Object t = wrapper.value;
                if (t == null) {
                    ComposeUtils.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (DataResult) t;
            }
            case 1: {
                ActionKey context = controller.hideAction;
                // The nested kind-2 task gives the positioner its layout result.
                FetchTask responseHandler = new FetchTask(controller, layoutResult, (byte) 2);
                ResultHolder wrapper2 = new ResultHolder();
                controller.delayedAction.execute("positioner", context, new ActionDispatcher(wrapper2, responseHandler, (byte) 2));
                Object t2 = wrapper2.value;
                if (t2 == null) {
                    ComposeUtils.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (LayoutResult) t2;
            }
            default: {
                Coordinates coordinates = (Coordinates) controller.onCommit.call();
                // Detached coordinates count as missing, giving LayoutResult.EMPTY rather than a
                // projection.
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates == null) {
                    return LayoutResult.EMPTY;
                }
                // The projection is shifted by the position that offsetAt reports for the zero
                // offset.
                return layoutResult.project(coordinates).offset(coordinates.offsetAt(0L));
            }
        }
    }
}
