/*
 * Holds one shared TypeRegistry, created once at class load with a byte argument of 0.
 */
package unnamed;

/** The row reader that turns a transport_contexts cursor into TransportContexts (TypeRegistry.apply). */
public final class dy3 {
    public static final TypeRegistry l = new TypeRegistry((byte) 0);

    private dy3() {}
}
