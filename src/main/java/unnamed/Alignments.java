/*
 * Shared Compose alignment values and a Box alignment modifier for screen code written outside a
 * BoxScope. Each constant is read once from Alignment.Companion when the class loads. Several
 * names point at the same object, so TOP_START, topStart, BOX_ALIGN and BOX_ALIGNMENT are
 * identical, and so are the four vertical-centre names and the four start names. align needs no
 * scope of its own: it hands the modifier to BoxScopeInstance, the same object a Box's content
 * lambda uses.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Alignment constants of the screens, and BoxScope.align. */
public final class Alignments {
    public static final Alignments INSTANCE = new Alignments();

    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment topStart = TOP_START;
    public static final Alignment BOX_ALIGN = TOP_START;
    public static final Alignment BOX_ALIGNMENT = TOP_START;
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment.Vertical VERTICAL_TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = CENTER_VERTICAL;
    public static final Alignment.Vertical VERTICAL_CENTER = CENTER_VERTICAL;
    public static final Alignment.Vertical rowAlignment = CENTER_VERTICAL;
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal HORIZONTAL_START = START;
    public static final Alignment.Horizontal COLUMN_ALIGN = START;
    public static final Alignment.Horizontal columnAlignment = START;

    /**
     * The alignment is added to the modifier as data for the parent layout, so it only takes
     * effect on an element that a Box lays out.
     */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
