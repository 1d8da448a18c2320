/*
 * A Sizeable that also reports its size as an int.
 */
package unnamed;

public interface SizedSource extends Sizeable {
    int size();
}
