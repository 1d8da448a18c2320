package unnamed;

/** Plain stand-in for a Play services call's response as handed to its callback. */
public final class Response {
}
