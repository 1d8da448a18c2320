/*
 * Holds an alert's id, priority, labels and actions, returning each unchanged from its accessor,
 * and on show passes one value to the secondary action.
 */
package unnamed;

import java.util.Map;

public final class AlertStateSource implements AlertSource {
    public final int id;
    public final int priority;
    public final Map labels;
    public final ClickHandler primaryAction;
    public final AlertConfig config;
    public final AlertHolder holder;
    public final ClickHandler secondaryAction;

    public AlertStateSource(
            int id,
            int priority,
            Map labels,
            ClickHandler primaryAction,
            AlertConfig config,
            AlertHolder holder,
            ClickHandler secondaryAction
    ) {
        this.id = id;
        this.priority = priority;
        this.labels = labels;
        this.primaryAction = primaryAction;
        this.config = config;
        this.holder = holder;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public int priority() {
        return priority;
    }

    @Override
    public Map labels() {
        return labels;
    }

    @Override
    public ClickHandler primaryAction() {
        return primaryAction;
    }

    @Override
    public void show() {
        var alarmContext = holder.context;
        var active = config.isActive();
        var handler = secondaryAction;
        if (active) {
            var override = alarmContext.delegate.target.override;
            if (override != null) {
                handler.invoke(override.value);
                return;
            }
        }
        var value = alarmContext.delegate.target.value;
        handler.invoke(value);
    }
}
