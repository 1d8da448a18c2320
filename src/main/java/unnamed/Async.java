/*
 * The constructor wraps the given TextRecord in a new Result, so callers read it as result.value;
 * both fields are final.
 */
package unnamed;

/**
 * Plain stand-in for the code scanner's result (ML Kit's Barcode): the scanned code sits in result,
 * whose value holds its text.
 */
public final class Async {
    public final Result result;

    public Async(TextRecord value) {
        this.result = new Result(value);
    }

    /** The decoded code: its raw value record. */
    public static final class Result {
        public final TextRecord value;

        public Result(TextRecord value) {
            this.value = value;
        }
    }
}
