/*
 * Funnels runtime-misuse errors into one static call.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

/** The Compose runtime's report of an internal error (ComposerKt.composeRuntimeError); it always throws. */
public final class ComposeChecks {
    private ComposeChecks() {
    }

    public static void reportError(String message) {
        // Never returns, though its void type hides that from the compiler.
        ComposerKt.composeRuntimeError(message);
    }
}
