/*
 * A semantics lambda that marks its receiver as a traversal group.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** A semantics block that holds no state: kind 8 marks the container a traversal group, so its content is read together. */
public final class StatelessLambda implements ComposableFunction1 {
    public final byte kind;

    public StatelessLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Runs for every kind, since kind is not checked. The receiver must be a
        // SemanticsPropertyReceiver or the cast throws.
        SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) receiver, true);
        return Unit.INSTANCE;
    }
}
