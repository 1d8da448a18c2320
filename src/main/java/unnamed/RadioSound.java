/*
 * Immutable value handed to a radio; the constructor stores all three settings as given, without
 * checking the length's range or a null ringtone.
 */
package unnamed;

/** The sound settings handed to a radio: ring length in seconds, the RTTTL ringtone, sound on. */
public final class RadioSound {
    public final int ringSeconds;
    public final String ringtone;
    public final boolean enabled;

    public RadioSound(int ringSeconds, String ringtone, boolean enabled) {
        this.ringSeconds = ringSeconds;
        this.ringtone = ringtone;
        this.enabled = enabled;
    }
}
