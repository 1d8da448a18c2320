/*
 * Singleton function object with arity one: invoke casts its argument and returns the result of
 * c() on it. A null or wrongly typed argument fails in the cast or the getClass check.
 */
package unnamed;

public final class MatchResultNextFunction extends yn0 implements ClickHandler {
    public static final MatchResultNextFunction NEXT = new MatchResultNextFunction(1, gm1.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override // unnamed.ClickHandler
    public final Object invoke(Object obj) {
        gm1 p0 = (gm1) obj;
        p0.getClass();
        return p0.c();
    }

    public MatchResultNextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
