/*
 * Placement step of a tab row. Tabs are placed in a line at multiples of a shared tab width. The
 * divider and the indicator are then subcomposed during placement, measured against the row's
 * width and placed, with the indicator last so it draws above the rest.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Places a tab row: the tabs side by side at their equal share, the divider along the bottom over
 * the full width, and the indicator over the row, given the tabs' positions.
 */
public final class Layout implements AnimationState {
    public final List tabs;
    public final SubcomposeMeasureScope measureScope;
    public final Function2 divider;
    public final Holder2 tabWidth;
    public final Object constraints;
    public final int height;
    public final Callbacks indicator;
    public final List positions;
    public final int width;

    public Layout(List tabs, SubcomposeMeasureScope measureScope, Function2 divider, Holder2 tabWidth, Object constraints,
                  int height, Callbacks indicator, List positions, int width) {
        this.tabs = tabs;
        this.measureScope = measureScope;
        this.divider = divider;
        this.tabWidth = tabWidth;
        this.constraints = constraints;
        this.height = height;
        this.indicator = indicator;
        this.positions = positions;
        this.width = width;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) scope;
        for (int i = 0; i < tabs.size(); i++) {
            // With tabWidth 120, the third tab (i = 2) goes to x 240. Every tab sits at y 0.
            placement.placeRelative((Placeable) tabs.get(i), i * tabWidth.value, 0, 0.0f);
        }
        // The divider is measured to the row's width with any height and sits on the bottom edge.
        for (Object item : measureScope.subcompose(Tabs.Divider, divider)) {
            // The width is fixed to the row's width, and the height is free from 0 up to the row's
            // height.
            Placeable line = ValueClassCalls.measure((Measurable) item, ConstraintsKt.Constraints(width, width, 0, height));
            // Bottom-aligned: a 1 px divider in a 48 px row lands at y 47.
            placement.placeRelative(line, 0, height - line.getHeight(), 0.0f);
        }
        // The indicator gets the whole row and the tabs' positions.
        Function2 indicatorContent = (composer, changed) -> indicator.invoke(positions, (Composer) composer, 0);
        for (Object item : measureScope.subcompose(Tabs.Indicator, indicatorContent)) {
            // Measured to exactly the row's width and height and placed at the origin, so it
            // overlays the whole row.
            placement.placeRelative(ValueClassCalls.measure((Measurable) item, ConstraintsKt.Constraints(width, width, height, height)), 0, 0, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
