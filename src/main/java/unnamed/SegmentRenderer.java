package unnamed;

/** The visual transformation a TextLayoutFactory passes on to TextFieldLayout (nothing builds that factory). */
public interface SegmentRenderer {
}
