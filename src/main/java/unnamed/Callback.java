package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Called with no arguments; its semantics uses take the real SemanticsPropertyReceiver.
 */
public interface Callback extends Function0 {
}
