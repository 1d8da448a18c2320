package unnamed;

/**
 * The argument of a callback in ComposableLambda that ignores it.
 */
public final class RenderScope {
}
