/*
 * Operation, shared through INSTANCE, that stores the second argument in a new slot whose position
 * f comes from the anchor in the first argument. The i and j cursors of slots are parked at f
 * while w inserts, then restored.
 */
package unnamed;

public final class AppendSlot extends x02 {
    public static final AppendSlot INSTANCE = new AppendSlot(0, 2, 1);

    @Override
    public final void a(do0 args, wd applier, ir2 slots, pe2 tracker, y02 context) {
        co0 anchor = (co0) args.c(0);
        Object value = args.c(1);
        if (value instanceof no0) {
            no0 observer = (no0) value;
            ((du1) tracker.d).b(observer);
            ((wt1) tracker.g).a(observer);
        }
        if (slots.n != 0) {
            wz.a("Can only append a slot if not current inserting");
        }
        int i = slots.i;
        int j = slots.j;
        int index = slots.c(anchor);
        int f = slots.f(slots.b, slots.q(index + 1));
        slots.i = f;
        slots.j = f;
        slots.w(1, index);
        // A saved cursor at or past f is bumped by one before being restored; e.g. i = 5 with f =
        // 3 becomes 6, while i = 2 stays 2.
        if (i >= f) {
            i++;
            j++;
        }
        slots.c[f] = value;
        slots.i = i;
        slots.j = j;
    }

    public AppendSlot(int first, int second, int third) {
        super(first, second, third);
    }
}
