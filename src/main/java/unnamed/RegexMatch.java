/*
 * Pairs a matcher that has just matched with the text it searched. Each call to getGroupValues, or
 * to its alias groupValues, builds a new GroupValues from that same matcher.
 */
package unnamed;

import java.util.regex.Matcher;

/** kotlin.text's match result over a java.util.regex.Matcher that has just matched input. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public GroupValues getGroupValues() {
        return new GroupValues(this.matcher);
    }

    public GroupValues groupValues() {
        return getGroupValues();
    }
}
