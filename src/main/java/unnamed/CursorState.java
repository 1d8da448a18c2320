package unnamed;

/** What EffectBlock type 0 hands, with its callback, to the TimelineLambda it composes. */
public final class CursorState {
}
