/*
 * Base for Kotlin function references that also keeps the bound receiver in a field of its own.
 * Both constructors pass their arguments on to FunctionReferenceImpl unchanged.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference (kotlin.jvm.internal.FunctionReferenceImpl): arity, owner class, name,
 * JVM signature and flags.
 */
public abstract class MethodRef extends FunctionReferenceImpl {
    /** The bound receiver of a reference made with one (the view model a method reference calls), else null. */
    public final Object g;

    public MethodRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        // A reference built without a receiver leaves g null.
        this.g = null;
    }

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        // g holds the same object the superclass gets as its receiver, so subclasses can read it
        // as a plain field.
        this.g = receiver;
    }
}
