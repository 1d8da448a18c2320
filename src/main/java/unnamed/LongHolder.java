/*
 * value starts at 0 and is read and written directly.
 */
package unnamed;

/** A mutable long a lambda captures and writes (kotlin's Ref.LongRef). */
public final class LongHolder {
    public long value;
}
