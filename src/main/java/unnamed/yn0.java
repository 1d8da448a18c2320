/*
 * Base for function references, handing arity, owner, name, signature and flags up to MethodRef;
 * the second constructor also binds a receiver, while the first leaves the reference unbound.
 */
package unnamed;

/**
 * A Kotlin function reference under its R8 name: MethodRef (arity, owner class, name, JVM signature
 * and flags), which is what the screens cast the references they build to.
 */
public abstract class yn0 extends MethodRef {
    public yn0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public yn0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
