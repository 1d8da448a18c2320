/*
 * Builds and reads Compose TextFieldValue from Java, where the selection travels as a packed long.
 * That long is turned into a TextRange by its packed constructor, which the file-level suppression
 * makes callable. Composition stays nullable from end to end.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // TextRange's packed constructor is internal

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue, as Java builds it and reads its TextRange fields (packed in a long). */
object EditorState {
    @JvmStatic @JvmName("create")
    fun create(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
        TextFieldValue(text, TextRange(selection), composition)

    @JvmStatic @JvmName("selection")
    fun selection(value: TextFieldValue): TextRange = value.selection

    @JvmStatic @JvmName("composition")
    fun composition(value: TextFieldValue): TextRange? = value.composition
}
