package unnamed;

public final class Singletons {
   /**
    * Shared single instances created when the class loads.
    */
   public static final Singletons instance = new Singletons();
   public static final WrapAndMatcher secondaryInstance = new WrapAndMatcher();

   /** A read-only list of the one element (kotlin's listOf(element)). */
   public static <T> java.util.List<T> singleList(T element) {
      return java.util.Collections.singletonList(element);
   }
}
