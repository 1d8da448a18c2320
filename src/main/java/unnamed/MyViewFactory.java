/*
 * Constructor reference that turns a View into a new FlowContext, exposed as one shared instance.
 */
package unnamed;

import android.view.View;

public final class MyViewFactory extends ConstructorReference implements AnimationState {
    /**
     * The arguments record arity 1, the target class and the constructor's JVM signature.
     */
    public static final MyViewFactory factory = new MyViewFactory(1, FlowContext.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override // unnamed.AnimationState
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new FlowContext(view);
    }

    public MyViewFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
