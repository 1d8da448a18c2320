/*
 * Immutable telemetry record of one scan. Each field is an untyped Object, so callers may pass
 * boxed numbers, booleans or null, and the constructor keeps the four references unchanged.
 */
package unnamed;

/** Plain stand-in for ML Kit's code scanner telemetry record: the fields its encoder writes. */
public final class ScanResult {
    public final Object supportedFormats;
    public final Object durationMs;
    public final Object errorCode;
    public final Object allowManualInput;

    public ScanResult(Object supportedFormats, Object durationMs, Object errorCode, Object allowManualInput) {
        this.supportedFormats = supportedFormats;
        this.durationMs = durationMs;
        this.errorCode = errorCode;
        this.allowManualInput = allowManualInput;
    }
}
