/*
 * A two-argument function that returns the smaller int of two Number arguments, with MIN as a
 * shared instance. intValue truncates first, so min(3.9, 5) gives 3.
 */
package unnamed;

public final class MinOperator extends yn0 implements Function22 {
    public static final MinOperator MIN = new MinOperator(2, NodeCardUtils.class, "min", "min(II)I", 1);

    public MinOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return applyInt(first, second);
    }

    @Override
    public final Object applyInt(Object a, Object b) {
        return Math.min(((Number)a).intValue(), ((Number)b).intValue());
    }
}
