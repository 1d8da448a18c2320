package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;

/**
 * Undo on the drawing card: drops the last stroke and clears the "too much drawing" warning once
 * the strokes fit in one message again.
 */
public final class StrokeAction implements Action {
    /** The most points one drawing message carries. */
    public static final int MAX_POINTS = 1500;

    public final SnapshotStateList strokes;
    public final MutableState tooMuchDrawing;
    public final byte kind;

    public StrokeAction(SnapshotStateList strokes, MutableState tooMuchDrawing, byte kind) {
        this.strokes = strokes;
        this.tooMuchDrawing = tooMuchDrawing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
        }
        int points = 0;
        for (Object stroke : strokes) {
            points += ((List) stroke).size();
        }
        tooMuchDrawing.setValue(points > MAX_POINTS);
        return kotlin.Unit.INSTANCE;
    }
}
