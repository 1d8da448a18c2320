/*
 * Semantics merge function. Every instance, whatever its kind, merges a parent and a child value
 * by delegating to one shared SemanticsPropertyKey's merge, so the result is that key's policy
 * applied to the two values.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Merged lambdas told apart by kind. The one kind in use (18) is a semantics key's default merge
 * policy, taken from Compose's own SemanticsPropertyKey.
 */
public final class MergeLambdas implements Effect {
    private static final SemanticsPropertyKey DEFAULT_KEY = new SemanticsPropertyKey("", false);

    public final byte kind;

    public MergeLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return DEFAULT_KEY.merge(parentValue, childValue);
    }
}
