/*
 * Draws one of two small icons on a Canvas, or emits one of two composables, chosen by the mode
 * byte and tinted with color. Modes 0 and 1 take a Canvas and a Paint, and other modes take a
 * Composer and a boxed Integer. invoke returns Unit. The drawing modes change the caller's Paint
 * and leave it in stroke style.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconPainter implements Effect {
    public final byte mode;
    public final int color;

    public IconPainter(int color, byte mode) {
        this.mode = mode;
        this.color = color;
    }

    // flags is not used
    public IconPainter(int color, int flags) {
        this.mode = 2;
        this.color = color;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        int color = this.color;
        // Any mode other than 0, 1 or 2 takes the default branch.
        switch (mode) {
            case 0: {
                Canvas canvas = (Canvas) first;
                Paint paint = (Paint) second;
                Path path = new Path();
                // Triangle with corners (18,5), (32,30) and (4,30). The first draw uses whatever
                // style the paint arrives with, and the second outlines the shape 4 px wide in
                // color.
                path.moveTo(18.0F, 5.0F);
                path.lineTo(32.0F, 30.0F);
                path.lineTo(4.0F, 30.0F);
                path.close();
                // -1 is opaque white as an ARGB int.
                paint.setColor(-1);
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4.0F);
                paint.setColor(color);
                canvas.drawPath(path, paint);
                return result;
            }
            case 1: {
                Canvas canvas = (Canvas) first;
                Paint paint = (Paint) second;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(-1);
                paint.setStrokeWidth(9.0F);
                // White round-capped 9 px strokes from (8,8) to (28,28) and from (28,8) to (8,28)
                // form an X. The 4.5 px colored pass on top leaves a white border around it.
                float near = (float) 8;
                float far = (float) 28;
                canvas.drawLine(near, near, far, far, paint);
                canvas.drawLine(far, near, near, far, paint);
                paint.setColor(color);
                paint.setStrokeWidth(4.5F);
                canvas.drawLine(near, near, far, far, paint);
                canvas.drawLine(far, near, near, far, paint);
                return result;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The Integer argument is unboxed and then discarded, so a null value or a value
                // that is not an Integer throws.
                ComposeScreens.LoadingDots(color, composer, ScopeUtils.adjustFlags(49));
                return result;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ChipTokens.ChipPreview(ScopeUtils.adjustFlags(color | 1), composer);
            }
        }

        return result;
    }
}
