package unnamed;

/** Maps offsets between the edited text and the text as shown. */
public interface TextMapping {
}
