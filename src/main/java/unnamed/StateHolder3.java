/*
 * Supplies layout data to a parent: it reuses incoming LayoutData or creates a new one, then
 * overwrites its alignment with one built from this node's parent spec.
 */
package unnamed;

public final class StateHolder3 extends Node implements DataProvider {
   public AlignmentSpec parent;

   @Override
   public final Object createFrom(Object current) {
      LayoutData data;
      if (current instanceof LayoutData) {
         data = (LayoutData) current;
      } else {
         data = null;
      }

      if (data == null) {
         data = new LayoutData();
      }

      AlignmentSpec parent = this.parent;
      data.alignment = new AlignmentWrapper(parent);
      return data;
   }
}
