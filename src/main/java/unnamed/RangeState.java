/*
 * Immutable bundle of what the action needs, fixed when the action is built, so textValue is the
 * value at that moment. offsetMap translates between offsets in the raw text and in the
 * transformed text on screen, which the action needs to map a requested selection back onto
 * textValue.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * What a text field's set-selection semantics action captures (ComposableLambdaImpl case 3): the
 * offset mapping, whether the field is enabled, its value, selection manager and state.
 */
public final class RangeState {
    public final OffsetMapping offsetMap;
    public final boolean enabled;
    public final TextFieldValue textValue;
    public final TrackRecorder recorder;
    public final LegacyTextFieldState editor;

    public RangeState(OffsetMapping offsetMap, boolean enabled, TextFieldValue textValue,
            TrackRecorder recorder, LegacyTextFieldState editor) {
        this.offsetMap = offsetMap;
        this.enabled = enabled;
        this.textValue = textValue;
        this.recorder = recorder;
        this.editor = editor;
    }
}
