/*
 * Builds a sketch message from strokes drawn on screen and sends it to the group. It reads the map
 * and the stroke list, and shares three dialog states with the drawing screen. invoke converts
 * every stroke and joins them, then checks the length. Only after a send does it clear the strokes
 * and the warning.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.cyletor.BackcountryApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.maplibre.android.geometry.LatLng;

/**
 * The drawing note dialog's Send: the strokes (screen points) become map points through the map's
 * projection, each an encoded polyline, and go to the group as one "#sketch:" message with the
 * note. A message too long to send leaves the strokes and raises the "a lot of drawing" warning.
 */
public final class MapReadyAction implements NoArgCallback {
    /** The longest sketch message sent, in characters. */
    public static final int MAX_MESSAGE_CHARS = 1000;

    public final Context context;
    public final org.maplibre.android.maps.f map;
    public final SnapshotStateList strokes;
    public final Function1 showToast;
    public final MutableState noteText;
    public final MutableState tooMuchDrawing;
    public final MutableState showNoteDialog;

    public MapReadyAction(Context context, org.maplibre.android.maps.f map, SnapshotStateList strokes, Function1 showToast,
            MutableState noteText, MutableState tooMuchDrawing, MutableState showNoteDialog) {
        this.context = context;
        this.map = map;
        this.strokes = strokes;
        this.showToast = showToast;
        this.noteText = noteText;
        this.tooMuchDrawing = tooMuchDrawing;
        this.showNoteDialog = showNoteDialog;
    }

    @Override
    public Object invoke() {
        // The dialog closes on every path, including the early returns below.
        showNoteDialog.setValue(Boolean.FALSE);
        // With no map or no strokes, nothing is sent and nothing is cleared.
        if (map == null || strokes.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Mode 18 writes a point list as an encoded polyline; its characters never include ';'.
        ComposableLambda encoder = new ComposableLambda((byte) 18);
        StringBuilder encoded = new StringBuilder();
        // Iterates over a copy, so the loop reads a fixed set of strokes even if the shared state
        // list changes meanwhile.
        for (Object stroke : new ArrayList<Object>(strokes)) {
            List<GeoPoint> points = new ArrayList<>();
            for (Object point : (List) stroke) {
                // A stroke point is a packed Offset: x in the high 32 bits, y in the low.
                long packed = ((Duration) point).packedValue;
                PointF screen = new PointF(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
                // fromScreenLocation uses the map's projection at the moment Send is pressed, not
                // at the moment the stroke was drawn.
                LatLng at = map.c.fromScreenLocation(screen);
                points.add(new GeoPoint(at.latitude, at.longitude));
            }
            // Strokes are joined by ';', which the encoded text never contains, so a reader can
            // split them again: two strokes A and B give "A;B".
            if (encoded.length() > 0) {
                encoded.append(';');
            }
            encoded.append((String) encoder.invoke(points));
        }
        String note = String.valueOf(noteText.getValue()).trim();
        // The sketch id is the current time in milliseconds written in base 36; for example,
        // 1,000,000 ms would read "lfls".
        String id = Long.toString(System.currentTimeMillis(), 36);
        String text = "\u270f\ufe0f " + note + "\n#sketch:" + id + "," + encoded;
        // The limit counts UTF-16 characters of the whole text, the pencil prefix and the note
        // included. Text over the limit keeps the strokes and raises the warning, so the user can
        // trim and send again.
        if (text.length() > MAX_MESSAGE_CHARS) {
            tooMuchDrawing.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        BackcountryApp app = (BackcountryApp) context.getApplicationContext();
        app.getController().getGroupSession().sendGroupMessage(text, null, false);
        // Strokes are cleared only after the message has gone to the group session, and the
        // warning is reset for the next sketch.
        strokes.clear();
        tooMuchDrawing.setValue(Boolean.FALSE);
        showToast.invoke("Drawing sent");
        return Unit.INSTANCE;
    }
}
