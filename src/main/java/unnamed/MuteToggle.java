package unnamed;

/** The mute switch of a thread: the value it is switched to. */
public final class MuteToggle {
    public final boolean muted;

    public MuteToggle(boolean muted) {
        this.muted = muted;
    }
}
