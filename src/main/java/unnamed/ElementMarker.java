/*
 * Holds one mutable flag, false until set, for the decoder visiting the current element to read.
 */
package unnamed;

/**
 * Notes, per element a decoder visits, whether a required element may be read as absent null
 * (MapViewModelReference kind 2 sets absentNull for the element index it is asked about).
 */
public final class ElementMarker {
    public boolean absentNull;
}
