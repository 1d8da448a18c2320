/*
 * One call empties whatever results the implementing store has gathered.
 */
package unnamed;

/** State whose collected results can be dropped, e.g. the radios a Bluetooth scan has found. */
public interface ClearableStore {
    void clear();
}
