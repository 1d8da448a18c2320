package unnamed;

public final class Singletons {
   /**
    * Shared single instances created when the class loads.
    */
   public static final Singletons instance = new Singletons();
   public static final WrapAndMatcher secondaryInstance = new WrapAndMatcher();
}
