package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A node that reads composition locals (currentValueOf). */
public interface FocusAwareNode extends CompositionLocalConsumerModifierNode {
}
