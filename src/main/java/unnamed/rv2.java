/*
 * A one-method function from one Object to another, with callers casting on both sides.
 */
package unnamed;

/** Plain stand-in for datatransport's SQLiteEventStore.Function (a cursor or database to a result). */
public interface rv2 {
    Object apply(Object arg);
}
