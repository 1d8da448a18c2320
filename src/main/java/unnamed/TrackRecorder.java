/*
 * Groups a text field's selection state. Three snapshot states are observed by composables: the
 * dragged handle, the handle and toolbar visibility, and the selection phase. Plain fields hold
 * what the magnifier reads: drag position, text, selection range, layout and offset mapping. Only
 * writes to the snapshot states trigger recomposition; the plain fields are read as they stand.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The recording/selection state a sync job attaches to: handleState holds the handle being dragged
 * (null for none).
 */
public final class TrackRecorder {
    public final MutableState handleState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** Whether the selection toolbar and handles show. */
    public final MutableState handleVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The selection phase (a text field's HandleState). */
    public final MutableState phase = SnapshotStateKt.mutableStateOf(androidx.compose.foundation.text.HandleState.None, SnapshotStateKt.structuralEqualityPolicy());

    // What the magnifier of a text field reads (SwitchTask kind 27, which nothing builds): the drag
    // position, the text, its selection, its layout and the mapping into the transformed text.
    public Duration dragPosition;
    public Route route;
    /**
     * Packed 0 means start 0 and end 0, a collapsed selection at the start of the text. Start 2
     * and end 5 would pack as (2L << 32) | 5 = 8589934597.
     */
    public SelectionSpan selectionRange = new SelectionSpan(0L);
    public TrackAdjuster adjuster;
    /**
     * Starts as the identity mapping, so offsets in the shown text equal those in the field's text
     * until a transformation replaces it.
     */
    public androidx.compose.ui.text.input.OffsetMapping offsetMapping = androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity();

    public final Duration getDragPosition() {
        return dragPosition;
    }

    public final Route getRoute() {
        return route;
    }

    public final SelectionSpan getSelectionRange() {
        return selectionRange;
    }

    /** A text selection packed as a TextRange is: start in the high 32 bits, end in the low 32 bits. */
    public static final class SelectionSpan {
        public final long packedRange;

        public SelectionSpan(long packedRange) {
            this.packedRange = packedRange;
        }
    }

    /** The text field's layout as the magnifier reads it: the current layout result and the transformed text (a Route). */
    public static final class TrackAdjuster {
        public androidx.compose.foundation.text.TextLayoutResultProxy layoutResult;
        public final TextState textState = new TextState();

        public androidx.compose.foundation.text.TextLayoutResultProxy getLayoutResult() {
            return layoutResult;
        }

        /** The transformed text shown, null before the first layout. */
        public static final class TextState {
            public Object value;
        }
    }

    public final void setHandleVisible(boolean visible) {
        this.handleVisible.setValue(visible);
    }

    public final void setPhase(androidx.compose.foundation.text.HandleState phase) {
        this.phase.setValue(phase);
    }

    /** Selection mode: handles show, with the toolbar when asked. */
    public final void enterSelectionMode$foundation(boolean showToolbar) {
        setPhase(androidx.compose.foundation.text.HandleState.Selection);
        setHandleVisible(showToolbar);
    }
}
