package unnamed;

/** A chosen interval in metres; 0 is off. */
public final class IntervalSetting {
    public final int interval;

    public IntervalSetting(int interval) {
        this.interval = interval;
    }
}
