/*
 * Rebuilds calls to material3 text fields, Surface, TextButton, Button and BottomSheetScaffold
 * from flattened arguments. Every method except sheetScaffold tests bits of mask with a local
 * default(slot) helper and puts material3's default in place where a bit is set. Nullable object
 * arguments fall back to a default when they are null, whether or not their bit is set, so for
 * most of them null alone decides. Boolean parameters take their default inline: enabled becomes
 * true, while isError and singleLine become false. sheetScaffold has no mask and instead reads
 * zero colours, a zero width and null slots as asking for defaults.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * material3 components whose lowered calls (TextFieldKt, TextFields, Surfaces, TextButtonKt, SheetKt, SheetScaffolds) carry a
 * default mask: a set bit leaves that parameter at its default. Slots are those of material3's
 * parameter lists.
 */
@OptIn(ExperimentalMaterial3Api::class)
object LoweredComponents {
    // Text fields: enabled 3, textStyle 5, label 6 ... isError 13, singleLine 17, maxLines 18,
    // minLines 19, shape 21 (readOnly, prefix, suffix, supportingText and colors are never passed).
    @JvmStatic @Composable
    fun textField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
                  label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
                  leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, isError: Boolean,
                  visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
                  keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  interactionSource: MutableInteractionSource?, shape: Shape?, mask: Int) {
        // default(slot) is true when that bit is set: a mask of 0x20000 (bit 17) makes singleLine
        // false whatever value was passed.
        fun default(slot: Int) = mask and (1 shl slot) != 0
        // single is worked out first because maxLines' default depends on it.
        val single = !default(17) && singleLine
        // Bit 3 forces enabled to true and bit 13 forces isError to false. textStyle falls back to
        // LocalTextStyle.current when bit 5 is set or when null is passed. The default maxLines is
        // 1 for a single-line field and Int.MAX_VALUE otherwise, so bits 17 and 18 both set give a
        // multi-line field with no line limit, and the default minLines is 1. The bits for label,
        // placeholder, the icons, the transformation, the keyboard settings, interactionSource and
        // shape are never tested; null alone picks their defaults, and interactionSource passes
        // through as given.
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

    /**
     * Mirrors textField bit for bit; only the shape fallback, OutlinedTextFieldDefaults.shape,
     * differs, so a change to one mapping must be copied to the other.
     */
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

    // Surface: color 2, contentColor 3, border (6) is never passed.
    @JvmStatic @JvmName("surface") @Composable
    fun surface(modifier: Modifier?, shape: Shape?, color: Color, contentColor: Color, tonalElevation: Dp,
                shadowElevation: Dp, content: @Composable () -> Unit, mask: Int) {
        fun default(slot: Int) = mask and (1 shl slot) != 0
        // With bit 2 set the colour is the theme's surface colour. The content colour is then
        // derived from whichever colour was chosen, so an explicit colour with a defaulted content
        // colour still gets a matching contentColorFor.
        val surfaceColor = if (default(2)) MaterialTheme.colorScheme.surface else color
        // A null shape gives RectangleShape. tonalElevation and shadowElevation are used exactly
        // as passed because their bits are never read, so callers must pass real Dp values even
        // when they want the defaults.
        Surface(modifier ?: Modifier, shape ?: RectangleShape, surfaceColor,
            if (default(3)) contentColorFor(surfaceColor) else contentColor, tonalElevation, shadowElevation,
            content = content)
    }

    // TextButton: modifier 1, enabled 2, shape 3, colors 4.
    @JvmStatic @Composable
    fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                   content: @Composable RowScope.() -> Unit, mask: Int) {
        fun default(slot: Int) = mask and (1 shl slot) != 0
        // Bit 2 makes enabled true. shape and colors fall back only when null, so their bits need
        // no test, and the default colours are read from the current theme at each composition.
        TextButton(onClick, modifier ?: Modifier, enabled = default(2) || enabled,
            shape = shape ?: ButtonDefaults.textShape, colors = colors ?: ButtonDefaults.textButtonColors(),
            content = content)
    }

    // Button: modifier 1, enabled 2, shape 3, colors 4, elevation 5.
    @JvmStatic @Composable
    fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
               elevation: ButtonElevation?, content: @Composable RowScope.() -> Unit, mask: Int) {
        fun default(slot: Int) = mask and (1 shl slot) != 0
        // elevation is the one object argument chosen by its bit rather than by null: with bit 5
        // set it becomes buttonElevation(), and with the bit clear a null elevation is passed on
        // as null.
        Button(onClick, modifier ?: Modifier, enabled = default(2) || enabled, shape = shape ?: ButtonDefaults.shape,
            colors = colors ?: ButtonDefaults.buttonColors(),
            elevation = if (default(5)) ButtonDefaults.buttonElevation() else elevation, content = content)
    }

    // BottomSheetScaffold of the map overlay: its call carries no default mask, so the values it
    // passes as 0, null or false (max width, shape, colours, elevation, drag handle, swipe) stand
    // for the defaults.
    @JvmStatic @JvmName("sheetScaffold") @Composable
    fun sheetScaffold(sheetContent: @Composable ColumnScope.() -> Unit, modifier: Modifier?,
                      scaffoldState: BottomSheetScaffoldState, sheetPeekHeight: Dp, sheetMaxWidth: Dp,
                      sheetShape: Shape?, sheetContainerColor: Color, sheetContentColor: Color, sheetTonalElevation: Dp,
                      sheetDragHandle: (@Composable () -> Unit)?, sheetSwipeEnabled: Boolean,
                      topBar: (@Composable () -> Unit)?, containerColor: Color, contentColor: Color,
                      content: @Composable (PaddingValues) -> Unit) {
        // Color.value is the packed ULong, and Color.Transparent also packs to 0uL, so a
        // transparent sheet or container colour passed here is replaced by the default.
        val sheetColor = if (sheetContainerColor.value == 0uL) BottomSheetDefaults.ContainerColor else sheetContainerColor
        val color = if (containerColor.value == 0uL) MaterialTheme.colorScheme.surface else containerColor
        // A zero sheetMaxWidth becomes BottomSheetDefaults.SheetMaxWidth. Both content colours are
        // derived from the final container colours, so a defaulted colour gets its matching
        // content colour. A null drag handle shows BottomSheetDefaults.DragHandle. sheetPeekHeight
        // and sheetTonalElevation pass through unchanged, so 0.dp for either really means zero.
        BottomSheetScaffold(sheetContent, modifier ?: Modifier, scaffoldState, sheetPeekHeight,
            sheetMaxWidth = if (sheetMaxWidth.value == 0f) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth,
            sheetShape = sheetShape ?: BottomSheetDefaults.ExpandedShape,
            sheetContainerColor = sheetColor,
            sheetContentColor = if (sheetContentColor.value == 0uL) contentColorFor(sheetColor) else sheetContentColor,
            sheetTonalElevation = sheetTonalElevation,
            sheetDragHandle = sheetDragHandle ?: { BottomSheetDefaults.DragHandle() },
            sheetSwipeEnabled = true,
            topBar = topBar,
            containerColor = color,
            contentColor = if (contentColor.value == 0uL) contentColorFor(color) else contentColor,
            content = content)
    }
}

