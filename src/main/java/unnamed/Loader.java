/*
 * Wraps a LoadStep so callers get a typed result: load passes the given MapSource straight to the
 * step's b and casts what comes back to Context3.
 */
package unnamed;

/** A loader whose deferred load (f) runs against its request (g) when first asked for. */
public final class Loader {
    public final LoadStep f;
    public final Object g;

    public Loader(LoadStep f, Object g) {
        this.f = f;
        this.g = g;
    }

    /** The context loaded for a map source (MapLayerElement). */
    public Context3 load(MapSource source) {
        // The cast throws ClassCastException if b returns anything other than a Context3; a null
        // result passes through as null.
        return (Context3) f.b(source);
    }

    /** One load: b(request) gives what was loaded for it. */
    public interface LoadStep {
        Object b(Object request);
    }
}
