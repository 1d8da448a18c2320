/*
 * Runs every wrapped action in array order on one shared context, so an exception from one action
 * stops the ones after it.
 */
package unnamed;

public final class CompositeAction implements Action {
   public final Action[] actions;

   public CompositeAction(Action[] actions) {
      this.actions = actions;
   }

   @Override
   public final void apply(ActionContext context) {
      Action[] actions = this.actions;
      for (Action action : actions) {
         action.apply(context);
      }
   }
}
