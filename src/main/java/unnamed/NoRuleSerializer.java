/*
 * At class load, builds a single ComponentType wrap over IntBinding(1); fail throws the failure
 * Builders.failure makes from the value.
 */
package unnamed;

public final class NoRuleSerializer implements BiAction {
    public static final NoRuleSerializer INSTANCE = new NoRuleSerializer();

    static {
        Builders.build(Builders.wrap(ComponentType.class, new IntBinding(1)));
    }

    @Override
    public final void fail(Object value, Object data) {
        throw Builders.failure(value);
    }
}
