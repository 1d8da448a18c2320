/*
 * Function-reference object for Transformer: its three-argument invoke casts the first argument to
 * Transformer and the third to Continuation, then returns whatever transform returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitFunction extends MethodRef implements Callbacks {
    public static final EmitFunction INSTANCE = new EmitFunction(3, Transformer.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The call goes to transform; the emit name and signature are only passed to MethodRef.
        return ((Transformer) obj).transform(obj2, (Continuation) obj3);
    }
}
