/*
 * invoke receives the placement scope, places the captured placeables from left to right and
 * returns Unit. It measures nothing itself and relies on the height, center x and item heights
 * worked out by whoever built it.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Places an optional start item, a center item and an optional end item in a row, centering the
 * side items vertically.
 */
public final class ThreeItemRowPlacer extends Lambda implements Function1 {
    public final Placeable horizontalStart;
    public final int startHeight;
    public final int height;
    public final Placeable horizontalCenter;
    public final int centerX;
    public final Placeable horizontalEnd;
    public final int endHeight;

    public ThreeItemRowPlacer(Placeable horizontalStart, int startHeight, int height, Placeable horizontalCenter,
            int centerX, Placeable horizontalEnd, int endHeight) {
        super(1);
        this.horizontalStart = horizontalStart;
        this.startHeight = startHeight;
        this.height = height;
        this.horizontalCenter = horizontalCenter;
        this.centerX = centerX;
        this.horizontalEnd = horizontalEnd;
        this.endHeight = endHeight;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) o;
        Placeable horizontalStart = this.horizontalStart;
        int height = this.height;
        if (horizontalStart != null) {
            // The offset is half the spare height, rounded: height 48 with startHeight 24 gives
            // 12, and height 49 gives 12.5, rounded to 13.
            PlacementScope.place($this$layout, horizontalStart, 0, Math.round((height - startHeight) / 2.0F * 1.0F));
        }

        Placeable placeable = this.horizontalCenter;
        int centerX = this.centerX;
        // The center item sits at the captured x on the top edge, with no vertical offset.
        PlacementScope.place($this$layout, placeable, centerX, 0);
        Placeable horizontalEnd = this.horizontalEnd;
        if (horizontalEnd != null) {
            // The end item starts right after the center item's measured width, e.g. centerX 40
            // and width 100 put it at x 140.
            PlacementScope.place($this$layout, horizontalEnd, centerX + placeable.width,
                    Math.round((height - endHeight) / 2.0F * 1.0F));
        }

        return Unit.INSTANCE;
    }
}
