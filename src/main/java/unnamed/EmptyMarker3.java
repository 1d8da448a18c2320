/*
 * Empty marker class that only implements MarkerType.
 */
package unnamed;

public final class EmptyMarker3 implements MarkerType {
}
