/*
 * Draws a line chart of ChartPoint values onto a Compose DrawScope when k is invoked. Each x goes
 * through GroupMapKt.xPosition with the shared ChartState, and each y goes through
 * GroupMapKt.yPosition scaled by minValue and maxValue. A line path is built first, and a closed
 * fill path is derived from it. Both paths are passed to sb0.D0, fill first. Markers are then
 * drawn at both ends and, when ChartState flags a selection, at its selected point.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.ArrayList;
import java.util.List;

public final class PolylineDrawer implements jn0 {
    /**
     * A raw ArrayList read as ChartPoint elements. Every y read from it is unboxed, so each must
     * be non-null.
     */
    public final ArrayList points;
    public final ChartState chartState;
    /**
     * Bottom and top of the value range passed to every yPosition call.
     */
    public final double minValue;
    public final double maxValue;

    public PolylineDrawer(ArrayList points, ChartState chartState, double minValue, double maxValue) {
        this.points = points;
        this.chartState = chartState;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final Object k(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        ArrayList points = this.points;
        // With fewer than two points nothing is drawn, and the method still returns la3.a.
        if (points.size() >= 2) {
            Path linePath = AndroidPath_androidKt.Path();
            double firstX = ((ChartPoint) pv.z(points)).x;
            ChartState chartState = this.chartState;
            float startX = GroupMapKt.xPosition(chartState, drawScope, firstX);
            Double firstValue = ((ChartPoint) pv.z(points)).y;
            // getClass() throws NullPointerException if the first point has no y value, before
            // anything is drawn.
            firstValue.getClass();
            float startY = GroupMapKt.yPosition(drawScope, this.minValue, this.maxValue, firstValue.doubleValue());
            // Starts the line at the first point, and the loop adds one segment for each later
            // point, so three points give two segments.
            linePath.moveTo(startX, startY);
            for (ChartPoint point : (List<ChartPoint>) pv.x(points, 1)) {
                float pointX = GroupMapKt.xPosition(chartState, drawScope, point.x);
                Double pointValue = point.y;
                pointValue.getClass();
                linePath.lineTo(pointX, GroupMapKt.yPosition(drawScope, this.minValue, this.maxValue, pointValue.doubleValue()));
            }
            Path fillPath = AndroidPath_androidKt.Path();
            n8.a(fillPath, linePath);
            // Runs from the last point's x down to the y held as raw float bits in the low 32 bits
            // of sb0.d's result. The next line returns to the first point's x at that y, and
            // close() ends the shape.
            fillPath.lineTo(GroupMapKt.xPosition(chartState, drawScope, ((ChartPoint) pv.F(points)).x), Float.intBitsToFloat((int) (sb0.d(drawScope) & 4294967295L)));
            fillPath.lineTo(GroupMapKt.xPosition(chartState, drawScope, ((ChartPoint) pv.z(points)).x), Float.intBitsToFloat((int) (sb0.d(drawScope) & 4294967295L)));
            fillPath.close();
            sb0.D0(drawScope, fillPath, xu3.d(1436711759), null, 60);
            // Drawn after the fill so the line lies on top of it, with a width of 2 scaled through
            // sb0.A.
            sb0.D0(drawScope, linePath, xu3.e(4285221419L), dv2.a(sb0.A(drawScope, 2.0f), 0.0f, 0, 0, 30), 52);
            long startColor = xu3.e(4280191205L);
            float startRadius = sb0.A(drawScope, 5.0f);
            // The start marker's x is data x 0.0, not the first point's x, while its y is the
            // first point's value.
            float startMarkerX = GroupMapKt.xPosition(chartState, drawScope, 0.0d);
            Double startValue = ((ChartPoint) pv.z(points)).y;
            startValue.getClass();
            // Packs the centre into one long, with x's raw float bits in the high 32 bits and y's
            // in the low 32 bits. For example, x = 1.0f puts 0x3F800000 in the upper half.
            sb0.h0(drawScope, startColor, startRadius, (Float.floatToRawIntBits(GroupMapKt.yPosition(drawScope, this.minValue, this.maxValue, startValue.doubleValue())) & 4294967295L) | ((long) Float.floatToRawIntBits(startMarkerX) << 32), 120);
            long endColor = xu3.e(4293425214L);
            float endRadius = sb0.A(drawScope, 5.0f);
            // The end marker sits at chartState.maxX with the last point's y.
            float endMarkerX = GroupMapKt.xPosition(chartState, drawScope, chartState.maxX);
            Double endValue = ((ChartPoint) pv.F(points)).y;
            endValue.getClass();
            sb0.h0(drawScope, endColor, endRadius, (Float.floatToRawIntBits(GroupMapKt.yPosition(drawScope, this.minValue, this.maxValue, endValue.doubleValue())) & 4294967295L) | ((long) Float.floatToRawIntBits(endMarkerX) << 32), 120);
            // selectedPoint is dereferenced whenever showSelection is true, so it must be set in
            // that case.
            if (chartState.showSelection) {
                ChartPoint selectedPoint = chartState.selectedPoint;
                long selectedColor = xu3.e(4287380224L);
                float selectedRadius = sb0.A(drawScope, 4.0f);
                float selectedX = GroupMapKt.xPosition(chartState, drawScope, selectedPoint.x);
                Double selectedValue = selectedPoint.y;
                selectedValue.getClass();
                sb0.h0(drawScope, selectedColor, selectedRadius, (Float.floatToRawIntBits(GroupMapKt.yPosition(drawScope, this.minValue, this.maxValue, selectedValue.doubleValue())) & 4294967295L) | ((long) Float.floatToRawIntBits(selectedX) << 32), 120);
            }
        }
        return la3.a;
    }
}
