/*
 * Six providers set once in the constructor and never reassigned; the field letters follow the
 * constructor's argument order.
 */
package unnamed;

import javax.inject.Provider;

/** datatransport's uploader factory: the six providers the uploader is built from. */
public final class ve {
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Provider d;
    public final Provider e;
    public final Provider f;

    public ve(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
