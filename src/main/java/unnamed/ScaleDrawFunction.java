/*
 * Graphics layer block that scales vertically by the gap between the sheet's draggable offset and
 * its largest anchor, always pivoting at the top centre. Mode 0 applies the reciprocal of the
 * scale that the default mode applies.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import androidx.compose.material3.SheetState;

public final class ScaleDrawFunction implements ClickHandler {
  public final byte mode;
  public final SheetState owner;

  public ScaleDrawFunction(SheetState headerItemState, byte mode) {
    this.mode = mode;
    this.owner = headerItemState;
  }

  @Override
  public final Object invoke(Object obj) {
    byte b = mode;
    Unit unit = Unit.INSTANCE;
    SheetState headerItemState = owner;
    GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
    switch (b) {
      case 0:
        float levelF = headerItemState.getAnchoredDraggableState$material3().getOffset();
        float levelC = headerItemState.getAnchoredDraggableState$material3().getAnchors().maxAnchor();
        // Once the offset reaches or passes the largest anchor the gap is zero, and scaleY stays
        // at 1.
        float gapRolloverPx = levelF < levelC ? levelC - levelF : 0.0f;
        // The low 32 bits of the packed layer size hold its height. Example: height 400 and gap
        // 100 give 400/500 = 0.8 here and 500/400 = 1.25 in the default branch, so the two modes
        // multiply back to 1.
        layerScope.setScaleY(gapRolloverPx > 0.0f ? 1.0f / ((gapRolloverPx + Float.intBitsToFloat((int) (ValueClassCalls.size(layerScope) & 0xFFFFFFFFL))) / Float.intBitsToFloat((int) (ValueClassCalls.size(layerScope) & 0xFFFFFFFFL))) : 1.0f);
        ValueClassCalls.setTransformOrigin(layerScope, LocaleIcons.transformOrigin(0.5f, 0.0f));
        return unit;
      default:
        float levelF2 = headerItemState.getAnchoredDraggableState$material3().getOffset();
        float levelC2 = headerItemState.getAnchoredDraggableState$material3().getAnchors().maxAnchor();
        float gapRolloverPx2 = levelF2 < levelC2 ? levelC2 - levelF2 : 0.0f;
        layerScope.setScaleY(gapRolloverPx2 > 0.0f ? (gapRolloverPx2 + Float.intBitsToFloat((int) (ValueClassCalls.size(layerScope) & 0xFFFFFFFFL))) / Float.intBitsToFloat((int) (ValueClassCalls.size(layerScope) & 0xFFFFFFFFL)) : 1.0f);
        ValueClassCalls.setTransformOrigin(layerScope, LocaleIcons.transformOrigin(0.5f, 0.0f));
        return unit;
    }
  }
}
