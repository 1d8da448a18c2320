/*
 * Holds one interval, fixed at construction, for subclasses and callers to read.
 */
package unnamed;

/** A chosen interval in metres; 0 is off. The tracker alert settings (AlertSettingsValues) are one: their stray distance. */
public class IntervalSetting {
    public final int interval;

    public IntervalSetting(int interval) {
        this.interval = interval;
    }
}
