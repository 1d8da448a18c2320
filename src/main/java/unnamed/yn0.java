package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference (kotlin.jvm.internal.FunctionReferenceImpl): arity, owner class, name,
 * JVM signature and flags.
 */
public abstract class yn0 extends FunctionReferenceImpl {
    public yn0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
