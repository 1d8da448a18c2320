package unnamed;

/**
 * How the radio should sound when the tracker goes off: on/off, ring length in seconds, and which
 * tune.
 */
public final class TrackerSound {

    public static final TrackerSound DEFAULT = new TrackerSound(true, 15, Tune.CHIRP);

    public final boolean on;
    public final int ringSecs;
    public final Tune tune;

    public TrackerSound(boolean on, int ringSecs, Tune tune) {
        this.on = on;
        this.ringSecs = ringSecs;
        this.tune = tune;
    }

    /** A copy of the given values; each field whose bit is set in [mask] (1 on, 2 ringSecs, 4 tune)
     *  is taken from [source] instead. */
    public static TrackerSound copy(TrackerSound source, boolean on, int ringSecs, Tune tune, int mask) {
        if ((mask & 1) != 0) {
            on = source.on;
        }
        if ((mask & 2) != 0) {
            ringSecs = source.ringSecs;
        }
        if ((mask & 4) != 0) {
            tune = source.tune;
        }
        return new TrackerSound(on, ringSecs, tune);
    }

    /** Compact form: on|ringSecs|tune name. */
    public String toKeyString() {
        // Example: on, 15 s and CHIRP give "1|15|CHIRP".
        return ((on ? "1" : "0") + "|" + ringSecs + "|" + tune.name());
    }

    /** The sound saved in its compact form (see toKeyString); null for a missing or unreadable one. */
    public static TrackerSound parse(String key) {
        if (key == null) {
            return null;
        }
        String[] parts = key.split("\\|");
        if (parts.length != 3) {
            return null;
        }
        try {
            return new TrackerSound(parts[0].equals("1"), Integer.parseInt(parts[1]), Tune.valueOf(parts[2]));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** This config as the sound settings handed to the radio. */
    public RadioSound toSoundSettings() {
        String rtttl = tune.rtttl;
        return new RadioSound(ringSecs, rtttl, on);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackerSound)) {
            return false;
        }
        TrackerSound other = (TrackerSound) o;
        if (on != other.on) {
            return false;
        }
        if (ringSecs != other.ringSecs) {
            return false;
        }
        return tune == other.tune;
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields equals compares, so equal sounds always hash alike.
        int result = Boolean.hashCode(on) * 31;
        result = (result + Integer.hashCode(ringSecs)) * 31;
        return tune.hashCode() + result;
    }

    @Override
    public String toString() {
        return "TrackerSound(on=" + on + ", ringSecs=" + ringSecs + ", tune=" + tune + ")";
    }
}
