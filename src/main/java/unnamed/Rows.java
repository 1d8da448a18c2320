/*
 * Offers a row measure policy forwarded to RowKt.rowMeasurePolicy. It also offers a labelled row
 * that emits the label text and then the content, both through the same composer.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** RowKt.rowMeasurePolicy, the remembered measure policy of a Row. */
public final class Rows {
    private Rows() {}

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** A labelled row: the pair's first value as its label, then the row's content. */
    public static void row(androidx.compose.ui.Modifier modifier, kotlin.Pair label, kotlin.jvm.functions.Function2 content,
                           Composer composer, int changed) {
        // String.valueOf shows a null first value as the text "null", and a number such as 3 as
        // "3".
        Texts.text(String.valueOf(label.getFirst()), modifier, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // The content is emitted right after the label, with change flags of zero.
        content.invoke(composer, 0);
    }
}
