/*
 * Holds a named list of strokes and computes the center of their bounding box. center flattens the
 * strokes into one point list and scans it four times, for min x, max x, min y and max y. It then
 * averages each pair. equals, hashCode and toString all use note and strokes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Sketch {
    public final String note;
    public final List strokes;

    public Sketch(String name, List points) {
        // Throws NullPointerException for a null name; points is stored without a check.
        name.getClass();
        this.note = name;
        this.strokes = points;
    }

    public final Point center() {
        ArrayList allPoints = Lists.flatten(this.strokes);
        // res first holds the minimum x and is later reused for the minimum y.
        double res = 0.0;
        Iterator it = allPoints.iterator();
        boolean hasNext = it.hasNext();
        // An empty flattened list, from no strokes or only empty ones, goes to
        // Check.noSuchElement. The null return is reached only if that call does not throw.
        if (!hasNext) {
            Check.noSuchElement();
            return null;
        }
        Point first = (Point) it.next();
        double min = first.x;
        while (it.hasNext()) {
            Point next = (Point) it.next();
            double nextX = next.x;
            double minX = Math.min(min, nextX);
            min = minX;
        }
        res = min;

        // Each pass repeats the emptiness check on the same unchanged list, so only the first
        // check can fail.
        Iterator it2 = allPoints.iterator();
        boolean hasNext2 = it2.hasNext();
        if (!hasNext2) {
            Check.noSuchElement();
            return null;
        }
        Point firstX = (Point) it2.next();
        double max = firstX.x;
        while (it2.hasNext()) {
            Point nextX2 = (Point) it2.next();
            double nextXX = nextX2.x;
            double maxX = Math.max(max, nextXX);
            max = maxX;
        }
        // For example, points with x values 2, 10 and 6 give min 2 and max 10, so centerX = (2 +
        // 10) / 2 = 6.
        double centerX = (res + max) / 2.0;

        Iterator it3 = allPoints.iterator();
        boolean hasNext3 = it3.hasNext();
        if (!hasNext3) {
            Check.noSuchElement();
            return null;
        }
        Point firstY = (Point) it3.next();
        double minY = firstY.y;
        while (it3.hasNext()) {
            Point nextY = (Point) it3.next();
            double nextYY = nextY.y;
            double minYY = Math.min(minY, nextYY);
            minY = minYY;
        }
        res = minY;

        Iterator it4 = allPoints.iterator();
        boolean hasNext4 = it4.hasNext();
        if (!hasNext4) {
            Check.noSuchElement();
            return null;
        }
        Point firstYy = (Point) it4.next();
        double maxY = firstYy.y;
        while (it4.hasNext()) {
            Point nextYy = (Point) it4.next();
            double nextYyy = nextYy.y;
            double maxYY = Math.max(maxY, nextYyy);
            maxY = maxYY;
        }

        double centerY = (res + maxY) / 2.0;
        Point center = new Point(centerX, centerY);
        return center;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Sketch) {
                Sketch other = (Sketch) obj;
                if (ComposeUtils.areEqual(this.note, other.note)) {
                    if (this.strokes.equals(other.strokes)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * note hash + strokes hash, matching the fields compared in
        // equals.
        return this.strokes.hashCode() + (31 * this.note.hashCode());
    }

    @Override
    public final String toString() {
        return "Sketch(note=" + this.note + ", strokes=" + this.strokes + ")";
    }
}
