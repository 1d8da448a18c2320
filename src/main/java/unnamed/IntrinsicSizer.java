/*
 * Contract reporting minimum and maximum intrinsic width and height; the height queries also take
 * a layout hint.
 */
package unnamed;

public interface IntrinsicSizer {
    int maxIntrinsicHeight(MeasureContext constraints, LayoutHint layoutDirection);

    int maxIntrinsicWidth(MeasureContext constraints);

    int minIntrinsicHeight(MeasureContext constraints, LayoutHint layoutDirection);

    int minIntrinsicWidth(MeasureContext constraints);
}
