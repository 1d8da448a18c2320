package unnamed;

/** The font family a TextLayoutFactory passes on to TextFieldLayout (nothing builds that factory). */
public interface FontFamilyRef {
}
