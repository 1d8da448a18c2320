/*
 * Holds one immutable, possibly null string read from a scanned code.
 */
package unnamed;

/** Plain stand-in for a scanned code's raw value (ML Kit's barcode value): its text, null when it held none. */
public final class TextRecord {
    public final String text;

    public TextRecord(String text) {
        this.text = text;
    }
}
