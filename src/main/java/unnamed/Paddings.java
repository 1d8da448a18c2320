/*
 * Shared padding constants for layouts and thin forwards to LayoutMath that build padding
 * modifiers. Class loading builds listPadding from the start and end insets with 8 dp top and
 * bottom, and contentPadding as 12 and 8 dp, failing through Requirements.fail when a checked end
 * or bottom size is negative. defaultWidth is 58 and defaultHeight is 40.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class Paddings {

   public static final EdgePadding listPadding;
   public static final float defaultHeight;
   public static final EdgePadding contentPadding;
   public static final float defaultWidth = 58.0F;

   static {
	   float end;
      // end is captured so its sign can be checked. Only the end inset and the bottom are tested,
      // not the start inset.
      listPadding = new EdgePadding(Dimens.startInset, 8.0F, end = Dimens.endInset, 8.0F);
      boolean bottomValid;
      if(8.0F >= 0.0F) {
         bottomValid = true;
      } else {
         bottomValid = false;
      }

      boolean endValid;
      if(end >= 0.0F) {
         endValid = true;
      } else {
         endValid = false;
      }

      // The bottom is the constant 8, so only a negative Dimens.endInset can reach the failure.
      if(!(endValid & bottomValid)) {
         Requirements.fail("Padding must be non-negative");
      }

      contentPadding = new EdgePadding(12.0F, 8.0F, 12.0F, 8.0F);
      // These checks test constants only, so contentPadding always passes them.
      if(8.0F >= 0.0F) {
         bottomValid = true;
      } else {
         bottomValid = false;
      }

      if(8.0F >= 0.0F) {
         endValid = true;
      } else {
         endValid = false;
      }

      if(!(endValid & bottomValid)) {
         Requirements.fail("Padding must be non-negative");
      }

      defaultHeight = 40.0F;
   }

   // Modifier.padding as the screens call it (sizes in dp; a mask marks sizes left at 0 dp).
   public static Modifier padding(Modifier modifier, float all) {
      return LayoutMath.padding(modifier, all);
   }

   public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
      return LayoutMath.paddingSymmetric(modifier, horizontal, vertical);
   }

   public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
      return LayoutMath.paddingSymmetric(modifier, horizontal, vertical, mask);
   }

   public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
      // Forwards both horizontal and vertical to paddingSymmetric, so it acts the same as the
      // four-argument paddingSymmetric.
      return LayoutMath.paddingSymmetric(modifier, horizontal, vertical, mask);
   }

   public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
      return LayoutMath.paddingEdges(modifier, start, top, end, bottom, mask);
   }

   public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
      return LayoutMath.paddingWithDefaults(modifier, start, top, end, bottom, mask);
   }
}
