package unnamed;

/** Plain stand-in for datatransport's Encoding (the name of a payload's wire format). */
public final class he0 {
}
