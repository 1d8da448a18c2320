package unnamed;

/**
 * Holds a single ValueSource delegate.
 */
public final class ValueHolder {
   public final ValueSource delegate;
   /** A value kept across suspensions (a running job, a supplied value). */
   public Object value;

   public ValueHolder() {
      this(null);
   }

   public ValueHolder(ValueSource delegate) {
      super();
      this.delegate = delegate;
   }
}
