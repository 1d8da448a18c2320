/*
 * Wraps a LocaleHolder so that equality follows the holder's own equals, while hashCode and
 * toString come from the holder's localeList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleWrapper {
    public final LocaleHolder delegate;

    static {
        new LocaleList(new Locale[0]);
    }

    public LocaleWrapper(LocaleHolder localeHolder) {
        this.delegate = localeHolder;
    }

    /**
     * Only another LocaleWrapper whose holder is equal counts as equal. A null argument fails the
     * instanceof test and gives false.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof LocaleWrapper) {
            LocaleHolder localeHolder = ((LocaleWrapper) obj).delegate;
            if (this.delegate.equals(localeHolder)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.delegate.localeList.hashCode();
    }

    public final String toString() {
        return this.delegate.localeList.toString();
    }
}
