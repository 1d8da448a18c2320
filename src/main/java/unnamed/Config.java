/*
 * Pairs an optional span style with an optional paragraph style as a value type, with equality,
 * hashing and a text form over both.
 */
package unnamed;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;

public final class Config {

    public final PlatformSpanStyle spanStyle;

    public final PlatformParagraphStyle paragraphStyle;

    public Config(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        return Objects2.areEqual(this.paragraphStyle, config.paragraphStyle) && Objects2.areEqual(this.spanStyle, config.spanStyle);
    }

    @Override
    public final int hashCode() {
        PlatformSpanStyle span = this.spanStyle;
        // Either style may be null and then counts as 0, so two null styles hash to 0; equals
        // compares the same two fields, which keeps hash and equality consistent.
        int spanHash = (span != null ? span.hashCode() : 0) * 31;
        PlatformParagraphStyle paragraph = this.paragraphStyle;
        return spanHash + (paragraph != null ? paragraph.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
