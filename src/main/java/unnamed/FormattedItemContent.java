/*
 * Shows one element of items as a text row of a lazy list, with times formatted by the shared
 * SimpleDateFormat. The composer may skip a row whose index has not changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Kind 1: one row of a lazy list of times (or of anything else, shown as text): the item at the
 * index, a time (millis or Date) formatted with the list's formatter.
 */
public final class FormattedItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List items;
    public final SimpleDateFormat formatter;
    public final byte kind;

    public FormattedItemContent(List items, SimpleDateFormat formatter, byte kind) {
        this.items = items;
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // Bit 4 of changed says whether the index is known unchanged; skip when nothing changed.
        int dirty = changed;
        // 48 is 32 | 16. When the caller set neither bit, the composer compares the index with the
        // one it last saw and records 32 for changed or 16 for unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index.intValue()) ? 32 : 16;
        }
        // The body may skip only when (dirty & 145) equals 144, meaning bits 128 and 16 are set
        // and bit 1 is clear. With changed 0, dirty becomes 16 or 32, so the row always runs.
        if (!composer.shouldExecute((dirty & 145) != 144, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The Integer index is unboxed, and an index outside the list throws.
        Object item = items.get(index);
        String text;
        // A Long is read as epoch milliseconds. The match is on the exact class, so an Integer
        // falls through to String.valueOf.
        if (item instanceof Long) {
            text = formatter.format(new Date((Long) item));
        } else if (item instanceof Date) {
            text = formatter.format((Date) item);
        } else {
            // A null item is shown as the text "null".
            text = String.valueOf(item);
        }
        Texts.text(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
