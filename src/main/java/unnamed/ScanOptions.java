/*
 * Immutable options holder whose formats mask is stored as given, with no check of its bits.
 */
package unnamed;

/** The code scanner's options: the barcode formats it looks for, as a bit mask. */
public final class ScanOptions {
    public final int formats;

    public ScanOptions(int formats) {
        this.formats = formats;
    }
}
