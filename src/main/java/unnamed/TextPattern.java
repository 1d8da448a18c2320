/*
 * Wraps one compiled Kotlin Regex in an immutable holder.
 */
package unnamed;

import kotlin.text.Regex;

/** A compiled regular expression, matched against a whole text: kotlin's Regex, as the marker editor's type chips take it. */
public final class TextPattern {
    public final Regex regex;

    /**
     * The pattern is compiled eagerly, so invalid syntax throws here, at construction, not later
     * when matching.
     */
    public TextPattern(String regex) {
        this.regex = new Regex(regex);
    }
}
