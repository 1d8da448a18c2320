package unnamed;

/** The marker picker's draw callback; MarkerPicker.withGestures only hands it to its element. */
public interface DrawCallback {
}
