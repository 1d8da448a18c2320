package unnamed;

/**
 * Holds shared padding and size values; the static block rejects any negative bottom or end inset
 * when the class loads.
 */
public abstract class Paddings {

   public static final EdgePadding listPadding;
   public static final float defaultHeight;
   public static final EdgePadding contentPadding;
   public static final float defaultWidth = 58.0F;

   static {
	   float end;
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

      // Only the end and bottom insets are checked here; start and top pass through unchecked.
      if(!(endValid & bottomValid)) {
         Requirements.fail("Padding must be non-negative");
      }

      contentPadding = new EdgePadding(12.0F, 8.0F, 12.0F, 8.0F);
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

      // The content padding uses fixed non-negative values, so this check cannot fail.
      if(!(endValid & bottomValid)) {
         Requirements.fail("Padding must be non-negative");
      }

      defaultHeight = 40.0F;
   }
}
