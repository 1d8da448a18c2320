/*
 * Clickable element that also publishes its showHeader flag as the heading semantics property.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class ToolbarState extends ClickableBase {
    public boolean showHeader;

    public ToolbarState(InteractionChannel reactContext, IndicationSource owner, boolean enabled, boolean clickable, String testTagsAsResourceId, RoleInfo painter, Action0 onToggleTelemetry) {
        super(reactContext, owner, enabled, clickable, testTagsAsResourceId, painter, onToggleTelemetry);
    }

    @Override
    public final void applyOptions(SemanticsReceiver consumer) {
        boolean z = this.showHeader;
        PropertyRef[] properties = SemanticsProps.PROPERTIES;
        SemanticsPropertyKey key = SemanticsKeys.HEADING;
        PropertyRef property = SemanticsProps.PROPERTIES[23];
        Boolean value = z;
        // The heading value is read from showHeader each time options are applied, so a change
        // shows up on the next semantics update.
        consumer.set(key, value);
    }
}
