/*
 * Listener interface that receives each Event through a single onEvent call.
 */
package unnamed;

public interface EventCallback {
    void onEvent(Event event);
}
