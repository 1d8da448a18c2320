/*
 * Gives Java screens one call for an outlined text field. Every argument they set passes straight
 * through to OutlinedTextField, and fixed values fill in the ones they never set.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 OutlinedTextField for a String. The calls leave out readOnly, prefix, suffix,
 * supportingText and colors (their mask bits are set, so they stay at their defaults) and the
 * third changed word, which is always 0.
 */
public final class ow3 {
    private ow3() {}

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
                         Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
                         VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
                         KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
                         MutableInteractionSource interactionSource, Shape shape, Composer composer, int changed,
                         int changed1, int mask) {
        // The literal false, the three nulls and the null before composer fill the readOnly,
        // prefix, suffix, supportingText and colors slots. They act as defaults only because the
        // caller's mask keeps those bits set; a mask without them would pin readOnly off and pass
        // null for the rest. changed and changed1 are forwarded unchanged, so their stability bits
        // must describe these same arguments.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder,
                leadingIcon, trailingIcon, null, null, null, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, shape, null, composer, changed, changed1, 0, mask);
    }
}
