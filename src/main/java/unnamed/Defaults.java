/*
 * Sets a shared Callbacks default once, at class load, to EmitFunction.INSTANCE after an arity
 * check of 3.
 */
package unnamed;

public abstract class Defaults {
    public static final Callbacks defaultInstance;

    static {
        EmitFunction instance = EmitFunction.INSTANCE;
        TypeChecks.checkArity(3, instance);
        defaultInstance = instance;
    }
}
