package unnamed;

/**
 * Registry with tags 1 to 3.
 */
public final class ShallowClassRegistry implements PropertyEncoder {
    public static final ShallowClassRegistry INSTANCE = new ShallowClassRegistry();

    @Override
    public final void throwError(Object keyObject, Object obj) {
        throw Builders.unsupported(keyObject);
    }

    static {
        Class<FieldTag> cls = FieldTag.class;
        Builders.build(Builders.withAnnotation(FieldTag.class, Builders.withTag(Builders.withAnnotation(cls, Builders.withTag(Builders.withAnnotation(cls, new IntBinding(1)), 2)), 3)));
    }
}
