/*
 * A MoveOperation with a shared ZERO built from (0, 0, 3); process ignores every argument except
 * args and calls args.k(0).
 */
package unnamed;

public final class ZeroTransform extends MoveOperation {
    public static final ZeroTransform ZERO = new ZeroTransform(0, 0, 3);

    public ZeroTransform(int dstOffset, int srcOffset, int length) {
        super(dstOffset, srcOffset, length);
    }

    @Override
    public final void process(do0 context, wd state, ir2 args, pe2 resultcode, y02 nb) {
        args.k(0);
    }
}
