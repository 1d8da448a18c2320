package unnamed;

/** The text style range a TextLayoutFactory passes on to TextFieldLayout (nothing builds that factory). */
public interface TextStyleRange {
}
