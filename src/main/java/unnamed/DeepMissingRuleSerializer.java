/*
 * At class load, builds a rule tree outward from an IntBinding(1): it wraps the binding in
 * ComponentType seven times and indexes the first six wraps. The outermost wrapper goes to
 * Builders.build and the result is dropped; fail throws whatever Builders.failure makes from the
 * value.
 */
package unnamed;

public final class DeepMissingRuleSerializer implements BiAction {
    public static final DeepMissingRuleSerializer INSTANCE = new DeepMissingRuleSerializer();

    static {
        Class<ComponentType> c2 = ComponentType.class;
        Class<ComponentType> c3 = ComponentType.class;
        Class<ComponentType> c4 = ComponentType.class;
        Class<ComponentType> c5 = ComponentType.class;
        Class<ComponentType> c6 = ComponentType.class;
        Class<ComponentType> c7 = ComponentType.class;
        // The innermost level comes first: n7 gets index 2, and each outer level takes the next
        // index, up to 7 on n2.
        RuleNode n7 = Builders.indexed(Builders.wrap(c7, new IntBinding(1)), 2);
        RuleNode n6 = Builders.indexed(Builders.wrap(c6, n7), 3);
        RuleNode n5 = Builders.indexed(Builders.wrap(c5, n6), 4);
        RuleNode n4 = Builders.indexed(Builders.wrap(c4, n5), 5);
        RuleNode n3 = Builders.indexed(Builders.wrap(c3, n4), 6);
        RuleNode n2 = Builders.indexed(Builders.wrap(c2, n3), 7);
        RuleNode outer = Builders.wrap(ComponentType.class, n2);
        Builders.build(outer);
    }

    @Override
    public final void fail(Object value, Object data) {
        throw Builders.failure(value);
    }
}
