/*
 * Collects the Compose text Savers for the types of SpanStyle's fields. Each is looked up once
 * from SaversKt by the type's companion object and kept in a static field, so restoring code
 * reuses the same Saver instances.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnit;

/** The savers compose ui's SpanStyle saver restores its fields with (ui text's Savers.kt). */
public final class SpanSavers {
    /**
     * getSaver is overloaded on the companion's type, so each line picks its saver through Java
     * overload resolution on the argument's static type; changing an argument changes which saver
     * comes back.
     */
    public static final Saver fontSizeSaver = SaversKt.getSaver(TextUnit.Companion);
    public static final Saver fontWeightSaver = SaversKt.getSaver(FontWeight.Companion);
    public static final Saver fontStyleSaver = SaversKt.getSaver(FontStyle.Companion);
    public static final Saver fontSynthesisSaver = SaversKt.getSaver(FontSynthesis.Companion);
    public static final Saver baselineShiftSaver = SaversKt.getSaver(BaselineShift.Companion);
    public static final Saver geometricTransformSaver = SaversKt.getSaver(TextGeometricTransform.Companion);
    public static final Saver localeSaver = SaversKt.getSaver(LocaleList.Companion);
    public static final Saver decorationSaver = SaversKt.getSaver(TextDecoration.Companion);
    public static final Saver shadowSaver = SaversKt.getSaver(Shadow.Companion);
}
