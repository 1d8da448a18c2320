package unnamed;

/**
 * Callback whose invoke always throws, for any arguments.
 */
public final class ThrowingCallback implements BiAction {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        // Runs the nested build once, when the class is first loaded.
        Class cls = ComponentType.class;
        // The result is discarded; the call only runs once when the class loads.
        Builders.build(Builders.of(cls, Builders.at(Builders.of(cls, Builders.at(Builders.of(cls, Builders.at(Builders.of(cls, new IntBinding(1)), 2)), 3)), 4)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw Builders.unsupported(obj);
    }
}
