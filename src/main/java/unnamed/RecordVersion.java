/*
 * Version value with one shared CURRENT instance; all behaviour comes from MoveOperation.
 */
package unnamed;

public final class RecordVersion extends MoveOperation {
    public static final RecordVersion CURRENT = new RecordVersion(1, 0, 2);

    public RecordVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
