/*
 * A ResolvedStyle holding style text, with equality and hash based on that text.
 */
package unnamed;

/** No region to show: the blank background style, or the given style text when there is one. */
public final class BlankStyle extends ResolvedStyle {
    public final String styleJson;

    public BlankStyle(String styleJson) {
        this.styleJson = styleJson;
    }

    @Override
    public String json() {
        // An empty text stands for StyleCatalog's blank style with no imagery.
        return styleJson.isEmpty() ? StyleCatalog.INSTANCE.blankStyle(new java.util.LinkedHashMap()) : styleJson;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlankStyle && styleJson.equals(((BlankStyle) other).styleJson);
    }

    @Override
    public int hashCode() {
        return styleJson.hashCode();
    }

    @Override
    public String toString() {
        return "BlankStyle(styleJson=" + styleJson + ")";
    }
}
