/*
 * Lets a cleanup be a single run; Compose calls dispose when the effect leaves composition or its
 * keys change.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** A DisposableEffect's result as the cleanup tasks write it: disposing runs the task. */
public interface Task extends DisposableEffectResult {
    void run();

    @Override
    default void dispose() {
        run();
    }
}
