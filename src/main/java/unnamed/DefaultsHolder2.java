/*
 * Builds the shared defaultConverter once, at class initialization.
 */
package unnamed;

public abstract class DefaultsHolder2 {
  public static final DefaultConverter defaultConverter;

  static {
    defaultConverter = new DefaultConverter((byte) 17);
    new ElementKey();
  }
}
