/*
 * A mutable holder: C is null until it is assigned, and readers see whichever controller was set
 * last.
 */
package unnamed;

/**
 * Holds the animated value a shadow is drawn with.
 */
public final class Animator {
    public AnimationController C;
}
