/*
 * A single-method interface whose implementations decide what d() returns; callers must cast the
 * result themselves.
 */
package unnamed;

/**
 * An animated value read while drawing or placing: d() is its current value.
 */
public interface AnimationController {
    Object d();
}
