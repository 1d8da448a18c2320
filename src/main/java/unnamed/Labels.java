package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Text as the screens call it (as TextViews.text). */
public final class Labels {
    private Labels() {}

    /** Button texts of the conversation dialogs (button content slots). */
    public static final Function3 SHARE_LABEL = new TextSlot("Share");
    public static final Function3 PARTICIPANT_LABEL = new TextSlot("Message");

    /** A fixed text as a composable slot: invoke(composer, changed), or invoke(scope, composer, changed) for a button's content. */
    public static final class TextSlot implements Function2, Function3 {
        private final String text;

        public TextSlot(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Label(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }

    public static void Label(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                         long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         TextStyle style, Composer composer, int changed, int changed1, int mask) {
        TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
