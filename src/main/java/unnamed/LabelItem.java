package unnamed;

/** The item a label is shown for. */
public final class LabelItem {
}
