/*
 * Forwards each one-letter method unchanged to Builders: n goes to bind, p to withTag, s to build
 * and g to newError. No state is kept, and the private constructor prevents instances.
 */
package unnamed;

/** Encoder descriptor steps under other names: the plain stand-ins of Builders. */
public final class EncoderSupport {
    private EncoderSupport() {
    }

    public static RuleNode n(Class<?> type, Object inner) {
        return Builders.bind(type, inner);
    }

    public static RuleNode p(Object inner, int tag) {
        return Builders.withTag(inner, tag);
    }

    public static void s(Object descriptor) {
        Builders.build(descriptor);
    }

    public static EncodingFailure g(Object value) {
        return Builders.newError(value);
    }
}
