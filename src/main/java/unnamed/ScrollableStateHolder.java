/*
 * Holds scroll state for one scrollable: integer positions and viewport size, an in-progress flag,
 * a mutex, and scrollMotion, through which scroll requests and deltas pass. The can-scroll flags
 * are derived values read through a and c.
 */
package unnamed;

/**
 * Scroll position state: the current position, two further positions, the viewport size, and the
 * scrollable state that applies deltas, with derived can-scroll flags.
 */
public final class ScrollableStateHolder implements qk2 {
    public static final uw1 SAVER;

    public final dt1 mutex;
    public final z50 scrollMotion;
    public final n70 canScrollForward;
    public final n70 canScrollBackward;

    public final z22 position;
    public final z22 minPosition;
    public final z22 maxPosition;
    public final z22 viewportSize;

    public final c32 scrollInProgress;

    public float accumulated;

    static {
        SAVER = new uw1(new ij2((byte) 28), new jj2((byte) 8), (byte) 12);
    }

    public ScrollableStateHolder(int initialPosition) {
        position = new z22(initialPosition);
        minPosition = new z22(0);
        maxPosition = new z22(0);
        scrollInProgress = wt3.f(Boolean.FALSE);
        mutex = new dt1();
        // The viewport size starts at Integer.MAX_VALUE, while the min and max positions start at
        // 0.
        viewportSize = new z22(Integer.MAX_VALUE);
        // scrollMotion applies deltas through this function object, which is built on this holder.
        cx0 scrollFunction = new cx0(this, (byte) 26);
        scrollMotion = new z50(scrollFunction);
        // These flags are derived values computed from this holder by the dk2 lambdas: 0 for
        // forward, 1 for backward.
        canScrollForward = bs2.b(new dk2(this, (byte) 0));
        canScrollBackward = bs2.b(new dk2(this, (byte) 1));
    }

    @Override
    public final boolean a() {
        return (Boolean) canScrollBackward.getValue();
    }

    @Override
    public final boolean b() {
        return scrollMotion.b();
    }

    @Override
    public final boolean c() {
        return (Boolean) canScrollForward.getValue();
    }

    @Override
    public final Object d(fu1 priority, nn0 block, p20 continuation) {
        // A suspended scroll passes the suspension marker up unchanged. A finished one returns
        // la3.a, whatever scrollMotion returned.
        Object result = scrollMotion.d(priority, block, continuation);
        if (result == v30.COROUTINE_SUSPENDED) {
            return result;
        }
        return la3.a;
    }

    @Override
    public final float e(float delta) {
        return scrollMotion.e(delta);
    }
}
