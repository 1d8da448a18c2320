/*
 * Java-callable wrappers that draw plain text through LoweredMaterial.text and annotated text
 * through AnnotatedTextKt.annotatedText, plus a blank-text check.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** material3 Text as the screens call it; the default masks go on to LoweredMaterial.text and annotatedText. */
public final class Texts {
    private Texts() {}

    /**
     * Packed-long colour and sizes are forwarded unchanged. The mask goes before composer, and the
     * last two arguments are always 0.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            TextStyle style, Composer composer, int changed, int changed1, int mask) {
        LoweredMaterial.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, mask, composer, 0, 0);
    }

    /**
     * Unlike text, this method takes no fontFamily but adds inlineContent and onTextLayout. Its
     * only flag word is changed, and it too passes 0, 0 after the composer.
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                                     long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                     Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int mask) {
        AnnotatedTextKt.annotatedText(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, inlineContent, onTextLayout, style, mask, composer, 0, 0);
    }

    /**
     * Returns true for empty text and for text made only of whitespace, such as spaces and tabs.
     * Any other character makes it false.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
