package unnamed;

/** The colors a screen's content lambda hands on to its owner's render; nothing here reads them. */
public final class ColorSet {
}
