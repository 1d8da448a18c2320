/*
 * runner starts null and is a plain public field that any caller may replace.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

/**
 * Holds the animation whose value, when present, gives the x at which AnimationStep places.
 */
public final class Locator {
    public Animatable runner;
}
