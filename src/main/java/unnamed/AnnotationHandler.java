package unnamed;

/** MapLibre's annotation manager, which the gesture detector is handed; nothing on it is called. */
public final class AnnotationHandler {
}
