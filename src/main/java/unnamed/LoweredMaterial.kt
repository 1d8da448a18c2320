/*
 * Wraps five material3 composables in static methods that take colours, sizes and overflow as
 * plain values, plus an int mask. Each wrapper turns a null object argument into the matching
 * material3 default. For value-class arguments it reads one mask bit per parameter slot: a set bit
 * replaces the passed value with the default, and a clear bit passes the value through. The slot
 * numbers follow the parameter order of the material3 function being called, so they skip
 * parameters the wrapper never takes.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.DialogProperties

/**
 * material3 composables whose JVM names Java can't call (their colour and size parameters are
 * value classes), for the lowered calls of v23, zk3, tv0, v01 and lq1. mask is the calls' default
 * mask: a set bit leaves that parameter at its default.
 */
object LoweredMaterial {
    // The calls were built against a Text with autoSize in slot 3, so fontSize is slot 4,
    // fontWeight 6, fontFamily 7, letterSpacing 8, lineHeight 11, overflow 12 ... style 17.
    @JvmStatic @JvmName("text") @Composable
    fun text(text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
             fontFamily: FontFamily?, letterSpacing: TextUnit, lineHeight: TextUnit, overflow: TextOverflow,
             softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, mask: Int) {
        // True when bit slot of mask is set; infix and binds tighter than !=, so this tests (mask
        // and bit) against zero. Example: mask 0x14 has bits 2 and 4 set, so color and fontSize
        // fall back to Unspecified while everything else passes through.
        fun default(slot: Int) = mask and (1 shl slot) != 0
        // A null modifier becomes the empty Modifier. fontWeight and fontFamily get no mask check
        // because null already is Text's default for them. softWrap is forced true when its bit is
        // set, and a null style falls back to LocalTextStyle.current even when bit 17 is clear.
        Text(text, modifier ?: Modifier,
            color = if (default(2)) Color.Unspecified else color,
            fontSize = if (default(4)) TextUnit.Unspecified else fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (default(8)) TextUnit.Unspecified else letterSpacing,
            lineHeight = if (default(11)) TextUnit.Unspecified else lineHeight,
            overflow = if (default(12)) TextOverflow.Clip else overflow,
            softWrap = default(13) || softWrap,
            maxLines = if (default(14)) Int.MAX_VALUE else maxLines,
            minLines = if (default(15)) 1 else minLines,
            style = if (default(17) || style == null) LocalTextStyle.current else style)
    }

    // Slots as in material3's AlertDialog; icon (4) and tonalElevation (12) are never passed.
    @JvmStatic @JvmName("alertDialog") @Composable
    fun alertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
                    dismissButton: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?,
                    text: (@Composable () -> Unit)?, shape: Shape?, containerColor: Color, iconContentColor: Color,
                    titleContentColor: Color, textContentColor: Color, properties: DialogProperties?, mask: Int) {
        // Same bit test as in text; only the four colours (slots 8 to 11) are masked, because the
        // other arguments are objects whose null already picks the default.
        fun default(slot: Int) = mask and (1 shl slot) != 0
        // Null shape and properties become AlertDialogDefaults.shape and a fresh
        // DialogProperties(); null dismissButton, title and text go through as null, leaving those
        // parts of the dialog out.
        AlertDialog(onDismissRequest, confirmButton, modifier ?: Modifier,
            dismissButton = dismissButton,
            title = title,
            text = text,
            shape = shape ?: AlertDialogDefaults.shape,
            containerColor = if (default(8)) AlertDialogDefaults.containerColor else containerColor,
            iconContentColor = if (default(9)) AlertDialogDefaults.iconContentColor else iconContentColor,
            titleContentColor = if (default(10)) AlertDialogDefaults.titleContentColor else titleContentColor,
            textContentColor = if (default(11)) AlertDialogDefaults.textContentColor else textContentColor,
            properties = properties ?: DialogProperties())
    }

    // Slots as in material3's Icon: imageVector, contentDescription, modifier, tint.
    @JvmStatic @JvmName("icon") @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, mask: Int) {
        // Only tint is masked, and it sits in slot 3, so the test uses the literal bit 8 (1 shl
        // 3); a set bit takes LocalContentColor.current, the colour around the call.
        Icon(imageVector, contentDescription, modifier ?: Modifier,
            if (mask and 8 != 0) LocalContentColor.current else tint)
    }

    // Slots as in material3's FloatingActionButton: onClick, modifier, shape, containerColor,
    // contentColor, elevation, interactionSource (never passed), content.
    @JvmStatic @JvmName("floatingActionButton") @Composable
    fun floatingActionButton(onClick: () -> Unit, modifier: Modifier?, shape: Shape?, containerColor: Color,
                             contentColor: Color, elevation: FloatingActionButtonElevation?,
                             content: @Composable () -> Unit, mask: Int) {
        // Same bit test; slots 3 and 4 are the two colours.
        fun default(slot: Int) = mask and (1 shl slot) != 0
        // The container colour is resolved first because the default content colour is derived
        // from it.
        val container = if (default(3)) FloatingActionButtonDefaults.containerColor else containerColor
        // With bit 4 set, contentColor comes from contentColorFor applied to the resolved
        // container, so a custom container with a default content colour still gets the content
        // colour that matches it. Null shape and elevation become FloatingActionButtonDefaults
        // values.
        FloatingActionButton(onClick, modifier ?: Modifier,
            shape = shape ?: FloatingActionButtonDefaults.shape,
            containerColor = container,
            contentColor = if (default(4)) contentColorFor(container) else contentColor,
            elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
            content = content)
    }

    // The calls give only onDismissRequest, sheetState and content (R8 dropped their default mask,
    // the same everywhere); the rest stays at material3's defaults.
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @JvmName("modalBottomSheet") @Composable
    fun modalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState,
                         content: @Composable ColumnScope.() -> Unit) {
        // content is passed by name because ModalBottomSheet has more parameters between
        // sheetState and content; all of those keep their defaults, and a null modifier becomes
        // Modifier.
        ModalBottomSheet(onDismissRequest, modifier ?: Modifier, sheetState, content = content)
    }
}
