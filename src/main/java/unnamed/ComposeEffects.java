/*
 * Passes effect blocks to the runtime's effect functions with changed flags 0, so the runtime
 * compares the keys itself. Launched effects run coroutines that restart when their keys change,
 * and disposable effects pair setup with cleanup. Side effects run after each applied composition.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The effects of the Compose runtime (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) as the screens call them. */
public final class ComposeEffects {
    // the scope a DisposableEffect's effect runs in
    public static final DisposableEffectScope KEY = new DisposableEffectScope();

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // The argument order differs from launchEffect: block and composer come before the key.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void composeEffect(Object key, Function1 effect, Composer composer) {
        // The effect must return the result of onDispose. That cleanup runs before the effect
        // reruns for a new key, and when the call leaves composition.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void runDisposable(Object[] keys, Function1 effect, Composer composer) {
        // A change in any element of keys, compared by equals, disposes the effect and runs it
        // again.
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** The scope rememberCoroutineScope() remembers: it is cancelled when it leaves the composition. */
    public static CoroutineScope rememberScope(Composer composer) {
        // Each call builds a new scope on the composer's context; nothing here keeps the scope in
        // a slot.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static ImageVector getSettingsIcon() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}
