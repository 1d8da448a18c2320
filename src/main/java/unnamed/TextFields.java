/*
 * Java-callable entry points for material3's filled and outlined text fields that pass every
 * argument straight to LoweredComponents. Both methods reorder the tail of the argument list. The
 * mask moves ahead of the composer, and the two trailing int slots always receive 0 rather than
 * changed and changed1.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 TextField and OutlinedTextField as the screens call them; the default masks go on to LoweredComponents. */
public final class TextFields {
    private TextFields() {}

    /**
     * The field is controlled: it always shows value. onValueChange must therefore write each edit
     * back into the caller's state, or typing appears to do nothing.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
                            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
                            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                            boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape,
                            Composer composer, int changed, int changed1, int mask) {
        // The arguments run in order: value, callbacks, styling, then mask, composer, 0, 0. When a
        // parameter is added, keep this order matching LoweredComponents.textField's signature.
        LoweredComponents.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
                shape, mask, composer, 0, 0);
    }

    /**
     * Takes the same argument list and forwards it the same way as textField, only to the outlined
     * variant. A call site can therefore switch style by changing just the method name.
     */
    public static void outlinedField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
                            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
                            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                            boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape,
                            Composer composer, int changed, int changed1, int mask) {
        // Keep this argument order in step with LoweredComponents.outlinedTextField, exactly as
        // for the filled variant above.
        LoweredComponents.outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
                shape, mask, composer, 0, 0);
    }
}
