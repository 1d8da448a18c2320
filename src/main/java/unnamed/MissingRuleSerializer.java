/*
 * Follows the same pattern as the other rule serializers, with three wrap levels. At class load it
 * builds a ComponentType rule over IntBinding(1), indexed 2 and then 3. fail throws
 * Builders.failure(value).
 */
package unnamed;

public final class MissingRuleSerializer implements BiAction {
    public static final MissingRuleSerializer INSTANCE = new MissingRuleSerializer();

    static {
        Class<ComponentType> clazz = ComponentType.class;
        Class<ComponentType> clazz2 = ComponentType.class;
        RuleNode innerImpl = Builders.indexed(Builders.wrap(clazz2, Builders.indexed(
                Builders.wrap(clazz, new IntBinding(1)), 2)), 3);
        Builders.build(Builders.wrap(ComponentType.class, innerImpl));
    }

    @Override
    public final void fail(Object value, Object data) {
        throw Builders.failure(value);
    }
}
