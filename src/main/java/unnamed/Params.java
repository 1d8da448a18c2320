package unnamed;

/** The parameters a view adapter is asked for with (TaggedCallback kind 19 does not read them). */
public final class Params {
}
