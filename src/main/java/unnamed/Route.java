/*
 * Holds a text with its span and paragraph styles as a value. Equality and hashing cover all three
 * fields, and toString yields only the text, so a Route prints as its plain string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AnnotatedString with its style ranges as StyledRange: the text, its span styles and its
 * paragraph styles (null when it has none). Equal when all three are equal.
 */
public final class Route {
    public final String text;
    public final List spanStyles;
    /**
     * The constructor does not set this, so it stays null until assigned. Because it is mutable
     * and takes part in equals and hashCode, changing it after a Route is used as a map key
     * strands that entry.
     */
    public ArrayList paragraphStyles;
    /** Saves a route as it is (routes are kept whole in the saved state). */
    public static final androidx.compose.runtime.saveable.Saver saver = androidx.compose.runtime.saveable.SaverKt.autoSaver();

    public Route(String text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Route)) {
            return false;
        }
        Route route = (Route) other;
        return text.equals(route.text) && Objects.equals(spanStyles, route.spanStyles)
                && Objects.equals(paragraphStyles, route.paragraphStyles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, spanStyles, paragraphStyles);
    }

    @Override
    public String toString() {
        return text;
    }
}
