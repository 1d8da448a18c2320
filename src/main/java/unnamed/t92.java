/*
 * Three priorities whose ordinals are the stored ints u92 reads back, 0 for DEFAULT, so reordering
 * them changes that mapping.
 */
package unnamed;

/** Plain stand-in for datatransport's Priority. */
public enum t92 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
