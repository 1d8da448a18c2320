/*
 * Compiles the pattern once in the constructor, so a bad pattern throws PatternSyntaxException
 * there.
 */
package unnamed;

import java.util.regex.Pattern;

/** kotlin.text.Regex as the code reads it: the compiled java.util.regex.Pattern. */
public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
