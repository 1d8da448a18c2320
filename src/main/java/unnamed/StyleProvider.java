package unnamed;

/** Supplies a style value (StyleValue holds it) for TaggedCallback kind 28. */
public interface StyleProvider {
}
