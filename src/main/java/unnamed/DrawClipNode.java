/*
 * Draw callback that draws the node's content and then a round rectangle over it, or a cached
 * image when one was supplied. With an image, drawImage paints the bitmap at the bounds' top-left
 * through the optional tint filter. Otherwise the float in packedOffset's high half chooses the
 * drawing. clipEnabled draws the full round rect. A value below thresholdX draws it clipped to an
 * inset rectangle. Anything else draws with srcOffset, srcSize, thresholdX and the stroke.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

public final class DrawClipNode implements AnimationState {
    public final boolean clipEnabled;
    public final Brush brush;
    public final long packedOffset;
    public final float thresholdX;
    public final float insetPx;
    public final long srcOffset;
    public final long srcSize;
    public final Stroke shape;

    public DrawClipNode(boolean clipEnabled, Brush brush, long packedOffset, float thresholdX, float insetPx, long srcOffset, long srcSize, Stroke shape) {
        this.clipEnabled = clipEnabled;
        this.brush = brush;
        this.packedOffset = packedOffset;
        this.thresholdX = thresholdX;
        this.insetPx = insetPx;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.shape = shape;
    }

    // The path-shaped border's form: the offscreen image (an ImageBitmap in image.element) with the
    // shape's bounds, its packed whole-pixel size and the tint filter (null without a brush).
    public RoundRect imageBounds;
    public kotlin.jvm.internal.Ref.ObjectRef image;
    public long imageSize;
    public BlendColorFilter filter;

    /** With the app's Brush (a SolidColor). */
    public DrawClipNode(boolean clipEnabled, unnamed.Brush brush, long packedOffset, float thresholdX, float insetPx, long srcOffset, long srcSize, Stroke shape) {
        // The app-level brush is converted to a Compose Brush before the call reaches the main
        // constructor.
        this(clipEnabled, DrawScopeCalls.composeBrush(brush), packedOffset, thresholdX, insetPx, srcOffset, srcSize, shape);
    }

    /** Draws the content, then the border's cached image at the shape's bounds. */
    public DrawClipNode(RoundRect imageBounds, kotlin.jvm.internal.Ref.ObjectRef image, long imageSize, BlendColorFilter filter) {
        // The drawing fields are zeroed because draw takes the image branch whenever image is
        // non-null, so these fields are never read on that path.
        this(false, (Brush) null, 0L, 0.0F, 0.0F, 0L, 0L, null);
        this.imageBounds = imageBounds;
        this.image = image;
        this.imageSize = imageSize;
        this.filter = filter;
    }

    private Object drawImage(ContentDrawScope drawer) {
        drawer.drawContent();
        android.graphics.Canvas canvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(drawer.getDrawContext().getCanvas());
        android.graphics.Paint paint = new android.graphics.Paint();
        if (filter != null) {
            paint.setColorFilter(filter.filter);
        }
        // imageSize packs the width in the high 32 bits and the height in the low 32, so
        // 0x0000006400000032 gives 100 by 50. The source and destination rects match, so the
        // bitmap is drawn unscaled.
        int width = (int) (imageSize >> 32);
        int height = (int) (imageSize & 0xffffffffL);
        // restore runs in finally, which undoes the translation even if drawing throws and keeps
        // the origin for later draws.
        canvas.save();
        try {
            canvas.translate(imageBounds.left, imageBounds.top);
            canvas.drawBitmap(BitmapUtils.asBitmap((androidx.compose.ui.graphics.ImageBitmap) image.element),
                    new android.graphics.Rect(0, 0, width, height), new android.graphics.RectF(0, 0, width, height), paint);
        } finally {
            canvas.restore();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        return draw(arg);
    }

    @Override
    public final Object draw(Object obj) {
        ContentDrawScope drawer = (ContentDrawScope) obj;
        // A non-null image reference selects the cached-image path, and all the other drawing
        // fields are then ignored.
        if (this.image != null) {
            return drawImage(drawer);
        }
        drawer.drawContent();
        DrawScope canvasState = drawer;
        if (this.clipEnabled) {
            DrawScopeCalls.drawRoundRect(drawer, this.brush, 0L, 0L, this.packedOffset, null, 246);
        } else if (Float.intBitsToFloat((int) (this.packedOffset >> 32)) < this.thresholdX) {
            // The high and low halves of the same packed value are read as floats and each reduced
            // by insetPx. They become the clip's right and bottom edges, while insetPx is its left
            // and top.
            float width = Float.intBitsToFloat((int) (sb0.d(canvasState) >> 32)) - this.insetPx;
            float height = Float.intBitsToFloat((int) (sb0.d(canvasState) & 4294967295L)) - this.insetPx;
            DrawContext flow = canvasState.getDrawContext();
            long savedSize = MeasurerTypesKt.size(flow);
            flow.getCanvas().save();
            try {
                DrawClips.clipRect(flow, this.insetPx, this.insetPx, width, height);
                DrawScopeCalls.drawRoundRect(drawer, this.brush, 0L, 0L, this.packedOffset, null, 246);
            } finally {
                // This call sits in finally with the size saved before the save and clip, so it
                // runs whether or not the draw throws.
                MiscUtils.resetAndSeek(flow, savedSize);
            }
        } else {
            DrawScopeCalls.drawRoundRect(drawer, this.brush, this.srcOffset, this.srcSize, PackedSizes.withWidth(this.thresholdX, this.packedOffset), this.shape, 208);
        }
        return Unit.INSTANCE;
    }
}
