/*
 * Holds one mutable public flag, u, which starts false.
 */
package unnamed;

/**
 * What Dispatcher's callback clears before handing it to TextUtils2: only the flag it sets.
 */
public class DeferredImpl {
    public boolean u;
}
