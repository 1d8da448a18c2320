/*
 * Implements MarkerInterface without adding any members, so it serves only as a marker.
 */
package unnamed;

public final class NoopMarker implements MarkerInterface {
}
