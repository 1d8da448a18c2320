package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * material3's TextField and OutlinedTextField for the lowered calls of TextFieldKt and TextFields. mask
 * is the calls' default mask, slots as in material3: enabled 3, textStyle 5, label 6 ... isError 13,
 * singleLine 17, maxLines 18, minLines 19, shape 21 (readOnly, prefix, suffix, supportingText and
 * colors are never passed).
 */
object LoweredFields {
    @JvmStatic @Composable
    fun textField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
                  label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
                  leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, isError: Boolean,
                  visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
                  keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  interactionSource: MutableInteractionSource?, shape: Shape?, mask: Int) {
        fun default(slot: Int) = mask and (1 shl slot) != 0
        val single = !default(17) && singleLine
        TextField(value, onValueChange, modifier ?: Modifier,
            enabled = default(3) || enabled,
            textStyle = if (default(5) || textStyle == null) LocalTextStyle.current else textStyle,
            label = label, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
            isError = !default(13) && isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = single,
            maxLines = if (default(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default(19)) 1 else minLines,
            interactionSource = interactionSource,
            shape = shape ?: TextFieldDefaults.shape)
    }

    @JvmStatic @Composable
    fun outlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean,
                          textStyle: TextStyle?, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
                          leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, isError: Boolean,
                          visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
                          keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
                          interactionSource: MutableInteractionSource?, shape: Shape?, mask: Int) {
        fun default(slot: Int) = mask and (1 shl slot) != 0
        val single = !default(17) && singleLine
        OutlinedTextField(value, onValueChange, modifier ?: Modifier,
            enabled = default(3) || enabled,
            textStyle = if (default(5) || textStyle == null) LocalTextStyle.current else textStyle,
            label = label, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
            isError = !default(13) && isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = single,
            maxLines = if (default(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default(19)) 1 else minLines,
            interactionSource = interactionSource,
            shape = shape ?: OutlinedTextFieldDefaults.shape)
    }
}
