package unnamed;

/**
 * What actions are applied with; the callbacks that take it don't read it.
 */
public final class ActionContext {
}
