/*
 * Base class for range finders; every range comes back in one reused two-int buffer.
 */
package unnamed;

public abstract class TextRange {
   public String text;
   public final int[] rangeBuffer = new int[2];

   public final int[] makeRange(int start, int end) {
      // Negative or equal bounds give null. Otherwise the shared buffer is overwritten, so (2, 5)
      // gives [2, 5] and the next call replaces it.
      if (start >= 0 && end >= 0 && start != end) {
         int[] rangeBuffer = this.rangeBuffer;
         rangeBuffer[0] = start;
         rangeBuffer[1] = end;
         return rangeBuffer;
      } else {
         return null;
      }
   }

   public final String getText() {
      return this.text;
   }

   public abstract int[] findStart(int start);

   public abstract int[] findEnd(int start);
}
