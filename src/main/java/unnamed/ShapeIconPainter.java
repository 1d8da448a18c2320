/*
 * Paints one map icon onto a canvas as a Kotlin two-argument function that takes the canvas and
 * the paint untyped and returns Unit. The kind byte, fixed at construction, picks the outline;
 * both outlines go through drawShape with their own color, and a new Path is built on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import kotlin.Unit;

/**
 * Draws a map point-of-interest icon on a 36 px canvas with the given paint: kind 12 a spring (a
 * water drop), any other kind a cabin (a small house).
 */
public final class ShapeIconPainter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public ShapeIconPainter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Canvas canvas = (Canvas) first;
        Paint paint = (Paint) second;
        Path path = new Path();
        // Only 12 picks the drop; every other kind value, unknown ones included, draws the house.
        if (kind == 12) {
            // A drop: a point at the top, a round belly below.
            path.moveTo(18.0f, 4.0f);
            // The drop is symmetric about x = 18: from the tip at y 4 it widens to (29, 23),
            // rounds the bottom at y 33, and comes back up the left side at x 7.
            path.cubicTo(26.0f, 15.0f, 29.0f, 20.0f, 29.0f, 23.0f);
            path.cubicTo(29.0f, 29.0f, 24.0f, 33.0f, 18.0f, 33.0f);
            path.cubicTo(12.0f, 33.0f, 7.0f, 29.0f, 7.0f, 23.0f);
            path.cubicTo(7.0f, 20.0f, 10.0f, 15.0f, 18.0f, 4.0f);
            path.close();
            drawShape(canvas, paint, path, Color.rgb(30, 110, 190));
        } else {
            // A house: roof over a square body.
            path.moveTo(18.0f, 5.0f);
            // From the roof's apex: the right eave juts 4 px past the wall at x 28, the walls run
            // down to y 31, and the left eave mirrors it at x 4.
            path.lineTo(32.0f, 17.0f);
            path.lineTo(28.0f, 17.0f);
            path.lineTo(28.0f, 31.0f);
            path.lineTo(8.0f, 31.0f);
            path.lineTo(8.0f, 17.0f);
            path.lineTo(4.0f, 17.0f);
            path.close();
            drawShape(canvas, paint, path, Color.rgb(120, 72, 32));
        }
        return Unit.INSTANCE;
    }

    /** Fills the shape white, then outlines it in color with a 3 px stroke. */
    private static void drawShape(Canvas canvas, Paint paint, Path path, int color) {
        // Fill comes first so the stroke, centred on the path, is drawn over the white instead of
        // losing its inner half under it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);
        // The caller's paint is left in stroke style, 3 px wide and in the icon's color, so anyone
        // reusing it must reset those.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
