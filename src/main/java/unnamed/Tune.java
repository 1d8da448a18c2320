/*
 * Each constant holds fixed RTTTL text: a name, then defaults (d duration, o octave, b tempo),
 * then comma-separated notes, where p is a rest.
 */
package unnamed;

/** The tunes a tracker radio can play when it rings, each as an RTTTL ringtone. */
public enum Tune {
    CHIRP("chirp:d=16,o=6,b=200:c,e,g,c7,p,c,e,g,c7"),
    BEEPS("beeps:d=8,o=6,b=160:a,p,a,p,a,p,a"),
    SIREN("siren:d=8,o=5,b=140:c6,g,c6,g,c6,g,c6,g");

    public final String rtttl;

    Tune(String rtttl) {
        this.rtttl = rtttl;
    }
}
