/*
 * Pairs a fixed MapLibre style-spec property name with the caller's value. Paint properties return
 * a PaintValue and layout properties a LayoutValue, following the spec's split: a label's content,
 * fonts, size, anchor and offset are layout, while its color and halo are paint. No value is
 * checked here.
 */
package unnamed;

import org.maplibre.android.style.expressions.Expression;

/**
 * MapLibre's PropertyFactory: each call names one style-spec property, paint or layout, and gives
 * it a value.
 */
public final class StyleProps {
    private StyleProps() {
    }

    public static PaintValue circleColor(String color) {
        return new PaintValue("circle-color", color);
    }

    public static PaintValue circleRadius(Float radius) {
        return new PaintValue("circle-radius", radius);
    }

    public static PaintValue circleStrokeColor(String color) {
        return new PaintValue("circle-stroke-color", color);
    }

    public static PaintValue circleStrokeWidth(Float width) {
        return new PaintValue("circle-stroke-width", width);
    }

    public static PaintValue lineColor(String color) {
        return new PaintValue("line-color", color);
    }

    public static PaintValue lineWidth(Float width) {
        return new PaintValue("line-width", width);
    }

    /**
     * The only setter that takes an Expression, so the label text can be computed per feature from
     * its properties; the other setters take constants.
     */
    public static LayoutValue textField(Expression field) {
        return new LayoutValue("text-field", field);
    }

    public static LayoutValue textFont(String[] fonts) {
        return new LayoutValue("text-font", fonts);
    }

    public static LayoutValue textSize(Float size) {
        return new LayoutValue("text-size", size);
    }

    public static LayoutValue textAnchor(String anchor) {
        return new LayoutValue("text-anchor", anchor);
    }

    public static LayoutValue textOffset(Float[] offset) {
        return new LayoutValue("text-offset", offset);
    }

    public static PaintValue textColor(String color) {
        return new PaintValue("text-color", color);
    }

    // The call passes no color: the build inlined the halo's, which the source doesn't keep; white
    // rings the dark label text.
    public static PaintValue textHaloColor() {
        // Every call returns an equal value, so the halo color cannot vary between layers through
        // this factory.
        return new PaintValue("text-halo-color", "#FFFFFF");
    }

    public static PaintValue textHaloWidth(Float width) {
        return new PaintValue("text-halo-width", width);
    }
}
