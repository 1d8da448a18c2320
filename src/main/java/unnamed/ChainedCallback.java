package unnamed;

/** A callback that another callback forwards its gesture events to. */
public abstract class ChainedCallback extends CallbackBase {
}
