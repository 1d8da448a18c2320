/*
 * Makes any implementation usable as a Gson ObjectConstructor by routing construct to createSet.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

/** Gson's ObjectConstructor; createSet is its construct. */
public interface gy1 extends ObjectConstructor<Object> {
    Object createSet();

    @Override
    default Object construct() {
        return createSet();
    }
}
