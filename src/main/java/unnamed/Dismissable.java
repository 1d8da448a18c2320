/*
 * One method, dismiss, with no arguments and no result.
 */
package unnamed;

/** Something shown that can be dismissed (dismiss). */
public interface Dismissable {
    void dismiss();
}
