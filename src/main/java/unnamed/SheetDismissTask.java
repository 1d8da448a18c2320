/*
 * Runs one of two actions on a sheet dialog, picked by the kind byte: kind 0 calls the dismiss
 * listener with a null argument, and any other kind installs a placeholder pending action.
 */
package unnamed;

public final class SheetDismissTask implements Runnable {
    public final byte kind;
    public final SheetDialog owner;

    public SheetDismissTask(SheetDialog owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.dismissListener.onDismiss(null);
                break;
            default:
                SheetDialog dialog = this.owner;
                // Installs only when no action is pending, so repeated runs keep the first one.
                if (dialog.pendingAction == null) {
                    Action action = new Action((byte) 4);
                    Object obj = SheetDialog.PLACEHOLDER;
                    action.first = obj;
                    action.second = obj;
                    action.third = obj;
                    action.fourth = null;
                    dialog.pendingAction = action;
                    break;
                }
                break;
        }
    }
}
