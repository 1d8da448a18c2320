/*
 * Immutable pair of a key string and its text, stored unchecked.
 */
package unnamed;

public final class LabelPair {
   public final String key;
   public final String text;

   public LabelPair(String key, String text) {
      super();
      this.key = key;
      this.text = text;
   }
}
