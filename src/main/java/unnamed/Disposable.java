/*
 * One method, dispose, with no arguments and no result.
 */
package unnamed;

/** Something that holds resources until dispose() releases them. */
public interface Disposable {
    void dispose();
}
