package unnamed;

import androidx.compose.runtime.Composition;

/** The composition a WrappedComposition wraps: a Composition under the name its holders use. */
public interface ComposeSession extends Composition {
}
