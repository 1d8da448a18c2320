/*
 * Calls Compose's effect functions from Java, passing the composer and a changed value of 0 to
 * each. LaunchedEffect restarts its block when a key changes, DisposableEffect disposes and runs
 * again when its key changes, and SideEffect runs after each successful composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The effects of the Compose runtime (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) as the screens call them. */
public final class Effects {
    /**
     * Makes the same call as launchedEffect(block, composer, key), so either name restarts the
     * coroutine when key changes.
     */
    public static void launch(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * The block restarts when either key changes, not only when both change.
     */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /**
     * effect must return the DisposableEffectResult Compose expects; its onDispose runs before a
     * rerun and when the effect leaves the composition.
     */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** The scope rememberCoroutineScope() remembers: it is cancelled when it leaves the composition. */
    public static CoroutineScope rememberScope(Composer composer) {
        // Uses the helper behind rememberCoroutineScope with an empty context, so the caller adds
        // no elements of its own.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
