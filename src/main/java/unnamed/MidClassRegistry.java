/*
 * Singleton PropertyEncoder whose throwError always throws the exception from Builders.unsupported
 * for the key. Its static block builds one chain of FieldTag annotations with tags 1 to 4, added
 * from the inside out.
 */
package unnamed;

public final class MidClassRegistry implements PropertyEncoder {
    public static final MidClassRegistry INSTANCE = new MidClassRegistry();

    @Override
    public final void throwError(Object keyObject, Object obj) {
        throw Builders.unsupported(keyObject);
    }

    static {
        Class<FieldTag> cls = FieldTag.class;
        Builders.build(Builders.withAnnotation(FieldTag.class, Builders.withTag(Builders.withAnnotation(cls, Builders.withTag(Builders.withAnnotation(cls, Builders.withTag(Builders.withAnnotation(cls, new IntBinding(1)), 2)), 3)), 4)));
    }
}
