/*
 * A single-method callback that receives a Route value, passed under the name text.
 */
package unnamed;

/** Called with a text once it is known (onText). */
public interface Callback2 {
    void onText(Route text);
}
