/*
 * Bundles mutable composer fields with no locking. recompose ignores both of its arguments and
 * runs body if one is set; when body is null it does nothing.
 */
package unnamed;

/**
 * The composer's fields that a recompose-in-place swaps out and back: reader state, group range,
 * group offsets and providers; recompose runs the body recorded for it.
 */
public final class ComposerFields {
    public final ComposerState state = new ComposerState();
    public GroupRange range;
    public int[] offsets;
    public ProviderMap providers;
    public Runnable body;

    public void recompose(Object invalidations, Object shouldPause) {
        if (body != null) {
            body.run();
        }
    }
}
