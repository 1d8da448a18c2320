/*
 * Draws one text label inside a composable group, chosen from two flags, and skips the group when
 * the composer says nothing needs drawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class MessageRenderer implements TwoArgFunction {
   public final boolean isRadio;
   public final boolean isFlagged;
   
   public MessageRenderer(boolean isRadio, boolean isFlagged) {
      this.isRadio = isRadio;
      this.isFlagged = isFlagged;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer context = (Composer) composer;
      int flags = (Integer) changed;
      // When shouldExecute declines, the group is skipped instead of drawn.
      if (context.shouldExecute((flags & 3) != 2, flags & 1)) {
         // isRadio wins over isFlagged, so when both are true the label is the radio one.
         String label;
         if (this.isRadio) {
            label = "Text for their radio";
         } else if (this.isFlagged) {
            label = "Message (by radio)";
         } else {
            label = "Message";
         }

         // The final mask tells the text call to use its defaults for every argument left null or
         // zero.
         TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, context, 0, 0, 262142);
      } else {
         context.skipToGroupEnd();
      }

      return VoidResult.INSTANCE;
   }
}
