/*
 * Composable content lambda that passes the stored radius, marker slot and modifier, together with
 * the composer, to ColorConverter.DistanceLabel and returns Unit; the changed argument is not
 * read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PositionMarkerContent implements TwoArgFunction {
   public final double radius;
   public final Function0 markerSlot;
   public final Modifier positionSlot;

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer uiComposer = (Composer) composer;
      int flags = ScopeUtils.spreadBits(49);
      ColorConverter.DistanceLabel(this.radius, (ym0) this.markerSlot, this.positionSlot, uiComposer, flags);
      return Unit.INSTANCE;
   }

   public PositionMarkerContent(double radius, Function0 markerSlot, Modifier positionSlot, int flags) {
      this.radius = radius;
      this.markerSlot = markerSlot;
      this.positionSlot = positionSlot;
   }
}
