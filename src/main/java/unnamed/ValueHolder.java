package unnamed;

/**
 * Holds a single ValueSource delegate.
 */
public final class ValueHolder {
   public final ValueSource delegate;

   public ValueHolder(ValueSource delegate) {
      super();
      this.delegate = delegate;
   }
}
