package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression, matched against a whole text (kotlin's Regex.matches). */
public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
