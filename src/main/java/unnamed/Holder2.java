/*
 * Two independent int counters that both start at 0, and writes made inside a lambda reach other
 * code through this shared object.
 */
package unnamed;

/** A mutable int captured by a lambda (Kotlin's Ref.IntRef); the counting code names it count. */
public final class Holder2 {
    public int value;
    public int count;
}
