/*
 * Tracks selection over a set of selectable texts, with one span per selectable id kept in Index.
 * selectAll writes a full span for every selectable that findAll keeps. copySelection reads the
 * spans back in registration order and hands the joined text to the clipboard function, and
 * hasSelection checks whether any stored span is non-empty. The combined selection, the dragged
 * handle and the container coordinates are plain fields set from outside.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The selection across a container's selectable texts: the selectables registered in index, the
 * span selected in each, the combined selection and the handle being dragged. The text context
 * menu (StateLambda2 16) and the handle placement (SwitchTask 24) read it.
 */
public final class RouteTracker {
    public final Index index = new Index();
    public SelectionRange selection;
    public Handle draggingHandle;
    public LayoutCoordinates containerCoordinates;
    // Where copied text goes (the platform clipboard's setText).
    public Function1<String, Object> clipboard;

    /** The registered selectables and the span selected in each, by selectable id. */
    public static final class Index {
        public final List<Selectable> selectables = new ArrayList<>();
        public final Map<Long, Selection> spans = new HashMap<>();

        /** The selectables laid out in the container, in registration order. */
        public final ArrayList<Selectable> findAll(LayoutCoordinates container) {
            ArrayList<Selectable> found = new ArrayList<>();
            for (Selectable selectable : selectables) {
                LayoutCoordinates coordinates = selectable.getLayoutCoordinates();
                // A selectable is kept when no container is set, when it has no coordinates, or
                // when its coordinates are attached. It is dropped only when a container is
                // present and its coordinates are detached.
                if (container == null || coordinates == null || coordinates.isAttached()) {
                    found.add(selectable);
                }
            }
            return found;
        }

        public final Map<Long, Selection> asMap() {
            return spans;
        }
    }

    /** Records the span a selectable reports as selected. */
    public final void addSpan(Selection span) {
        // Spans are keyed by the start anchor's selectable id, so a later span for the same
        // selectable replaces the earlier one.
        index.spans.put(span.getStart().getSelectableId(), span);
    }

    public final boolean hasSelection() {
        for (Selection span : index.spans.values()) {
            // A span counts only when its two offsets differ; a collapsed span such as start 4,
            // end 4 is a caret and not a selection.
            if (span.getStart().getOffset() != span.getEnd().getOffset()) {
                return true;
            }
        }
        return false;
    }

    /** Puts the selected text of every selectable, in order, on the clipboard (copy). */
    public final void copySelection() {
        StringBuilder text = new StringBuilder();
        for (Selectable selectable : index.findAll(containerCoordinates)) {
            Selection span = index.spans.get(selectable.getSelectableId());
            if (span == null) {
                continue;
            }
            String whole = selectable.getText().getText();
            // Offsets are ordered and clamped to the text, so reversed spans still copy. For
            // example, start 7 and end 2 on "hello world" gives the range [2, 7), which is "llo
            // w".
            int start = Math.min(span.getStart().getOffset(), span.getEnd().getOffset());
            int end = Math.max(span.getStart().getOffset(), span.getEnd().getOffset());
            text.append(whole, Math.max(0, start), Math.min(whole.length(), end));
        }
        // Nothing reaches the clipboard when no function is set or every span was empty, so
        // copying an empty selection leaves the clipboard as it was.
        if (clipboard != null && text.length() > 0) {
            clipboard.invoke(text.toString());
        }
    }

    /** Selects the whole text of every selectable (select all). */
    public final void selectAll() {
        for (Selectable selectable : index.findAll(containerCoordinates)) {
            long id = selectable.getSelectableId();
            int length = selectable.getText().length();
            // Each span runs from offset 0 to the text length, with both anchors left-to-right and
            // handles not crossed. Only the span map changes; the selection field stays as it was.
            index.spans.put(id, new Selection(new Selection.AnchorInfo(ResolvedTextDirection.Ltr, 0, id),
                    new Selection.AnchorInfo(ResolvedTextDirection.Ltr, length, id), false));
        }
    }

    /** Ends a handle drag, once a menu action has run. */
    public final void finishDrag() {
        draggingHandle = null;
    }

    public final LayoutCoordinates selectionKey() {
        return containerCoordinates;
    }

    public final SelectionRange getSelection() {
        return selection;
    }

    public final Handle getDraggingHandle() {
        return draggingHandle;
    }
}
