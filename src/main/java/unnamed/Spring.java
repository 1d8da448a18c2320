/*
 * A mutable holder; easing is untyped and stays null until it is assigned.
 */
package unnamed;

/**
 * Holds the scroll scope (easing) that AnimationStep passes each fling delta through.
 */
public final class Spring {
    public Object easing;
}
