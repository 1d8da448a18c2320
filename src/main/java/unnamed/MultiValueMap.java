/*
 * Wraps a ValueSet whose stored objects are either single values or Box lists; equality, hash code
 * and string form all delegate to that ValueSet. flattenValues walks every live slot and gathers
 * the objects into one new Box, adding Box entries through Box.b and others through Box.a.
 * removeLast takes the entry read by target.g(null) and pops one value from it, calling
 * target.k(null) or target.m(null, ...) as a Box shrinks.
 */
package unnamed;

public final class MultiValueMap {

   public final ValueSet map;

   public MultiValueMap(ValueSet map) {
      this.map = map;
   }

   public static Box flattenValues(ValueSet target) {
      // When target.i() is true, the shared EmptyBox.b is returned instead of a new Box.
      if (target.i()) {
         return EmptyBox.b;
      }
      Box result = new Box();

      Object[] keys = target.c;
      long[] values = target.a;
      int n = values.length - 2;
      if (n >= 0) {
         for (int i = 0; ; i++) {
            long slot = values[i];
            long specialAllowed = ~slot << 7;
            // A group of eight metadata bytes is skipped when every byte has its high bit set and
            // its low bit clear; inside a group, a byte below 128 marks a live slot.
            if ((specialAllowed & slot & 0x8080808080808080L) != 0x8080808080808080L) {
               // m is 8 for every group but the last, which gets 7: with n = 3, i = 3 gives ~0 >>>
               // 31 = 1.
               int m = 8 - (~(i - n) >>> 31);
               for (int j = 0; j < m; j++) {
                  long b = slot & 0xFFL;
                  if (b < 128L) {
                     Object value = keys[(i << 3) + j];
                     if (value instanceof Box x) {
                        result.b(x);
                     }
                     else {
                        result.a(value);
                     }
                  }
                  slot >>= 8;
               }
               if (m != 8) break;
            }
            if (i == n) break;
         }
      }
      return result;
   }

   public static Object removeLast(ValueSet target) {
      Object value = target.g(null);
      if (value == null) {
         return null;
      }
      else if (value instanceof Box list) {
         if (list.i()) {
            ErrorThrower.throwNoSuchElement("List is empty.");
            return null;
         }
         int lastIndex = list.b - 1;
         Object result = list.g(lastIndex);
         list.l(lastIndex);
         //noinspection DataFlowIssue
         if (list.i()) {
            target.k(null);
         }
         if (list.b == 1) {
            target.m(null, list.f()); // retrieve single item from the list
         }
         return result;
      }
      else {
         target.k(null);
         return value;
      }
   }

   @Override public boolean equals(Object o) {
      if (!(o instanceof MultiValueMap that)) return false;
      ValueSet map = this.map;
      ValueSet thatMap = that.map;
      return
         map.equals(thatMap);
   }

   @Override
   public int hashCode() {
      return map.hashCode();
   }

   @Override
   public String toString() {
      return
         "MultiValueMap(" +
            "map=" + map +
            ')';
   }
}
