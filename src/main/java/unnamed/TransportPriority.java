package unnamed;

/** Plain stand-in for Firebase datatransport's Priority. */
public enum TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
