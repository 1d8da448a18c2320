/*
 * Finds a sketch marker in message text, splits what follows into an id and semicolon-separated
 * strokes, decodes each stroke to map points, and takes the text before the marker as the note.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads a shared drawing out of a group message (Dispatcher kind 4, the group's drawings on the map). */
public final class SketchParser {
    private SketchParser() {}

    /**
     * The drawing a message holds: its "#sketch:<id>,<stroke>;<stroke>…" line, each stroke an encoded
     * polyline of map points (as ComposableLambda mode 18 writes them), under the note written before
     * that line ("✏️ note"); null when it holds none.
     */
    public static SketchItem c(String text) {
        int at = text.indexOf("#sketch:");
        if (at < 0) {
            return null;
        }
        String line = text.substring(at + "#sketch:".length());
        // Only the marker's own line is read; later lines are ignored.
        int end = line.indexOf('\n');
        if (end >= 0) {
            line = line.substring(0, end);
        }
        int comma = line.indexOf(',');
        if (comma < 0) {
            return null;
        }
        String id = line.substring(0, comma).trim();
        List<List<LatLngPoint>> strokes = new ArrayList<>();
        for (String encoded : line.substring(comma + 1).split(";")) {
            List<LatLngPoint> points = decode(encoded.trim());
            // Strokes that decode to fewer than two points are dropped.
            if (points.size() > 1) {
                strokes.add(points);
            }
        }
        // An id or stroke list left empty after trimming means no sketch.
        if (id.isEmpty() || strokes.isEmpty()) {
            return null;
        }
        String note = text.substring(0, at).trim();
        if (note.startsWith("\u270f\ufe0f")) {
            // The prefix is two UTF-16 chars, so substring(2) drops exactly it.
            note = note.substring(2).trim();
        }
        return new SketchItem(id, new Sketch(note, strokes));
    }

    /**
     * The points of an encoded polyline: per point the latitude and longitude in 1e-5 degrees, each the
     * difference to the point before, five bits a character from the lowest up (0x20 set on all but
     * the last), plus 63, the value shifted left one bit and inverted when negative.
     */
    static List<LatLngPoint> decode(String encoded) {
        List<LatLngPoint> points = new ArrayList<>();
        long latitude = 0L;
        long longitude = 0L;
        int index = 0;
        while (index < encoded.length()) {
            long[] deltas = new long[2];
            for (int i = 0; i < 2; i++) {
                long value = 0L;
                int shift = 0;
                int chunk;
                do {
                    // Input ending mid-value returns the points finished so far, dropping the
                    // partial point.
                    if (index >= encoded.length()) {
                        return points;
                    }
                    // 'A' gives chunk 2 and ends the value; '@' gives 1; '?' gives 0.
                    chunk = encoded.charAt(index++) - 63;
                    value |= (long) (chunk & 0x1f) << shift;
                    shift += 5;
                } while (chunk >= 0x20);
                // Value 2 decodes to +1, value 1 to -1 (~0) and value 0 to 0, so "AA" adds a point
                // 0.00001 degrees higher in both coordinates than the last.
                deltas[i] = (value & 1L) != 0L ? ~(value >> 1) : value >> 1;
            }
            latitude += deltas[0];
            longitude += deltas[1];
            // The sums stay in 1e-5 units as longs, so repeated deltas add no floating-point
            // drift; dividing by 100000.0 turns each point into degrees.
            points.add(new LatLngPoint(latitude / 100000.0, longitude / 100000.0));
        }
        return points;
    }
}
