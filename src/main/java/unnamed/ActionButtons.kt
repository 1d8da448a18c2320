package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** material3 Text (the menu's labels), TextButton and FloatingActionButton, as the menus call them. */
object ActionButtons {
    // The caller's default mask counts the parameters of a longer Text, so here only style takes a default
    // and the values a defaulted argument arrives with (0, 0L, false, null) stand for Text's defaults.
    @JvmStatic @Composable
    fun button(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
               fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean,
               maxLines: Int, minLines: Int, style: TextStyle? = null) =
        Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else color.asColor(), null, fontSize.asTextUnit(),
            null, fontWeight, fontFamily, letterSpacing.asTextUnit(), null, null, lineHeight.asTextUnit(),
            overflow.asTextOverflow(), true, if (maxLines > 0) maxLines else Int.MAX_VALUE,
            if (minLines > 0) minLines else 1, null, style ?: LocalTextStyle.current)

    // Despite its name this is a TextButton (a dialog's confirm button): its call's mask (bits 1-8) and
    // content slot (9) are those of the ten-parameter buttons, passed without border, contentPadding and
    // interactionSource; IconButton has seven parameters.
    @JvmStatic @Composable
    fun iconButton(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null,
                   colors: ButtonColors? = null, elevation: ButtonElevation? = null, content: @Composable RowScope.() -> Unit) =
        TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), elevation, content = content)

    @JvmStatic @Composable
    fun floatingButton(onClick: Function0<*>, modifier: Modifier? = null, shape: Shape? = null,
                       containerColor: Long = FloatingActionButtonDefaults.containerColor.value.toLong(),
                       contentColor: Long = Color2.UNSPECIFIED, elevation: FloatingActionButtonElevation? = null,
                       content: Function2<Composer, Int, Any?>) {
        val container = containerColor.asColor()
        FloatingActionButton({ onClick.invoke() }, modifier ?: Modifier, shape ?: FloatingActionButtonDefaults.shape, container,
            contentColor.asColor().takeOrElse { contentColorFor(container) }, elevation ?: FloatingActionButtonDefaults.elevation(),
            content = { content.invoke(currentComposer, 0) })
    }
}
