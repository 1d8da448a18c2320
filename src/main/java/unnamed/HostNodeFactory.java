/*
 * Supplies the layout node that hosts an Android view inside Compose. Every invoke builds a new
 * ViewFactoryHolder from the six values captured at construction and returns that holder's layout
 * node, so each call yields a separate holder. Because the values are captured once, later changes
 * to the context, registry or parent composition do not reach nodes built by this supplier.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.jvm.functions.Function1;

/**
 * AndroidView's node factory (NodeCard's): the layout node of a ViewFactoryHolder built on the
 * captured context, view factory, parent composition, state registry and owner view.
 */
public final class HostNodeFactory implements Supplier {
    public final Context context;
    public final Function1 factory;
    public final CompositionContext parentContext;
    public final SaveableStateRegistry stateRegistry;
    public final int compositeKeyHash;
    public final View ownerView;

    public HostNodeFactory(Context context, Function1 factory, CompositionContext parentContext,
            SaveableStateRegistry stateRegistry, int compositeKeyHash, View ownerView) {
        this.context = context;
        this.factory = factory;
        this.parentContext = parentContext;
        this.stateRegistry = stateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.ownerView = ownerView;
    }

    @Override
    public Object invoke() {
        // ownerView must implement Owner; any other view makes this cast throw ClassCastException
        // before a holder is built.
        return new ViewFactoryHolder(context, factory, parentContext, stateRegistry, compositeKeyHash, (Owner) ownerView)
                .getLayoutNode();
    }
}
