/*
 * Singleton PropertyEncoder whose throwError always throws the exception that Builders.unsupported
 * builds for the key. Its static block runs one Builders.build call over a chain of FieldTag
 * annotations with tags 1 to 7.
 */
package unnamed;

public final class DeepClassRegistry implements PropertyEncoder {
    public static final DeepClassRegistry INSTANCE = new DeepClassRegistry();

    @Override
    public final void throwError(Object keyObject, Object obj) {
        throw Builders.unsupported(keyObject);
    }

    static {
        Class<FieldTag> cls = FieldTag.class;
        // The nesting starts from IntBinding(1) and wraps outward, so tags 2 through 7 are added
        // in increasing order, with the FieldTag annotation outermost.
        Builders.build(Builders.withAnnotation(FieldTag.class, Builders.withTag(Builders.withAnnotation(cls, Builders.withTag(Builders.withAnnotation(cls, Builders.withTag(Builders.withAnnotation(cls, Builders.withTag(Builders.withAnnotation(cls, Builders.withTag(Builders.withAnnotation(cls, Builders.withTag(Builders.withAnnotation(cls, new IntBinding(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
