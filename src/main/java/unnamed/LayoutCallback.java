package unnamed;

/** The marker picker's clip and geometry callbacks; MarkerPicker.withGestures only hands them to its element. */
public interface LayoutCallback {
}
