/*
 * Named key that carries a serializer Effect and a mutable enabled flag, which stays false unless
 * a constructor sets it. toString shows only the name.
 */
package unnamed;

public final class AccessibilityKey {

   public boolean enabled;
   public final String name;
   public final Effect serializer;

   @Override
   public final String toString() {
      return Builders.concat("AccessibilityKey: ", this.name);
   }

   public AccessibilityKey(String name) {
      // With no serializer given, the key gets a MergeLambdas of kind 18.
      this(name, new MergeLambdas((byte)18));
   }

   public AccessibilityKey(String name, Effect serializer) {
      this.name = name;
      this.serializer = serializer;
   }

   /**
    * mask is ignored; this form only turns enabled on.
    */
   public AccessibilityKey(int mask, String name) {
      this(name);
      this.enabled = true;
   }

   public AccessibilityKey(String name, boolean enabled, Effect serializer) {
      this(name, serializer);
      this.enabled = enabled;
   }
}
