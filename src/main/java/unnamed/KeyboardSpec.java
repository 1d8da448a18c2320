package unnamed;

/** The keyboard options a TextLayoutFactory passes on to TextFieldLayout (nothing builds that factory). */
public interface KeyboardSpec {
}
