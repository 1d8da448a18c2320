/*
 * A value object whose hash comes only from fixed constants, so every instance hashes alike. Both
 * equals and toString read the one shared ColorPalette2.alignment and no per-instance field.
 */
package unnamed;

public final class AttachedParams {
   @Override
   public final int hashCode() {
      int result = HashCodes.mixFloat(-1.0F, Boolean.hashCode(false) * 31, 31);
      return Float.hashCode(-1.0F) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof AttachedParams) {
         PanelAlignment alignment = ColorPalette2.alignment;
         if (alignment.equals(alignment) && alignment.equals(alignment)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final String toString() {
      PanelAlignment alignment = ColorPalette2.alignment;
      // Both alignment slots print the same shared value, and alwaysMinimize is always printed as
      // false.
      return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
   }
}
