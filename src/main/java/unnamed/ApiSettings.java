/*
 * A singleton settings value: the private constructor leaves DEFAULT as the only instance.
 */
package unnamed;

/** A services API client's settings; DEFAULT is the only form used. */
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();

    private ApiSettings() {
    }
}
