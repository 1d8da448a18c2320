package unnamed;

/** The receiver scope of a button's content slot (only its type is used). */
public interface Scope2 {
}
