/*
 * Single-method interface whose createValue returns a SupportDatabase.
 */
package unnamed;

public interface ValueProvider2 {
    SupportDatabase createValue();
}
