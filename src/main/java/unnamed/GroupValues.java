/*
 * Presents a Matcher's groups as a read-only list, with the whole match first and a group that
 * took no part as the empty string.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** kotlin.text MatchResult.groupValues: group 0 is the whole match, a group that took no part reads "". */
public final class GroupValues extends AbstractList<String> {
    public final Matcher matcher;

    public GroupValues(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public int size() {
        return this.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        // For "(a)|(b)" matching "b", index 1 reads as the empty string and index 2 as "b".
        String group = this.matcher.group(index);
        return group != null ? group : "";
    }
}
