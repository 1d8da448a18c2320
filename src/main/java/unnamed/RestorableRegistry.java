package unnamed;

/** The registry a saved-state holder wraps and forwards to (compose's SaveableStateRegistry). */
public interface RestorableRegistry extends SaveableRegistry {
}
