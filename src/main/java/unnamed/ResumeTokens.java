/*
 * Holds two assignable shared values and one fixed resume marker.
 */
package unnamed;

public abstract class ResumeTokens {
    public static SharedValue primary;
    public static SharedValue secondary;
    public static final Marker RESUME_TOKEN = new Marker("RESUME_TOKEN", (byte) 3);
}
