/*
 * Holds every argument of one settings section and replays them into
 * SettingsSections.SettingsSection when invoked as a composable lambda with a Composer and an
 * Integer. Every field is final, so each call through this object passes exactly the values
 * captured at construction. The Composer is the only input taken from the call itself.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentLambda4 implements Effect {
    public final boolean enabled;
    public final ClickHandler onEnabledChange;
    public final boolean showToggle;
    public final ClickHandler onToggle;
    public final int iconRes;
    public final Supplier icon;
    public final boolean checked;
    public final boolean highlighted;
    public final ClickHandler onRowClick;
    public final ClickHandler onLongClick;
    public final boolean expanded;
    public final ClickHandler onExpand;
    public final boolean showDivider;
    public final ClickHandler onDivider;
    public final Supplier content;

    public ContentLambda4(boolean enabled, ClickHandler onEnabledChange, boolean showToggle, ClickHandler onToggle, int iconRes, Supplier icon, boolean checked, boolean highlighted, ClickHandler onRowClick, ClickHandler onLongClick, boolean expanded, ClickHandler onExpand, boolean showDivider, ClickHandler onDivider, Supplier content, int flags) {
        this.enabled = enabled;
        this.onEnabledChange = onEnabledChange;
        this.showToggle = showToggle;
        this.onToggle = onToggle;
        this.iconRes = iconRes;
        this.icon = icon;
        this.checked = checked;
        this.highlighted = highlighted;
        this.onRowClick = onRowClick;
        this.onLongClick = onLongClick;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.showDivider = showDivider;
        this.onDivider = onDivider;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The last argument is spreadBits(1), a fixed value that does not depend on the Integer
        // passed in. The Composer is the first invoke argument, cast directly.
        SettingsSections.SettingsSection(enabled, onEnabledChange, showToggle, onToggle, iconRes, icon, checked, highlighted, onRowClick, onLongClick, expanded, onExpand, showDivider, onDivider, content, (Composer) obj, ScopeUtils.spreadBits(1));

        // Returns Unit.INSTANCE to fulfil the Kotlin function contract, which has no result.
        return Unit.INSTANCE;
    }
}
