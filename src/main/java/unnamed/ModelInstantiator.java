/*
 * Has no members and no instances; the private constructor keeps it from being built.
 */
package unnamed;

/** Only its class object is used: a key of TypeRegistry's encoder config. */
public final class ModelInstantiator {
    private ModelInstantiator() {
    }
}
