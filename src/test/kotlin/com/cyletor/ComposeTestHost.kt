/*
 * Prepares Compose for each Robolectric test on the shared main thread. install must run before
 * any activity of a test is created, because it swaps the dispatcher state and recomposer factory
 * that windows made later pick up.
 */
package com.cyletor

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation

/**
 * Compose under Robolectric, test after test on one main thread, as Compose's own test rule keeps it:
 * - infinite animations (a popup polling its position every frame, as a sheet's drag handle does) are
 *   held back, since each frame moves Robolectric's clock on and the looper would never run idle;
 * - Compose's main-thread dispatcher, made once, is pointed at this test's choreographer and handler,
 *   with its pending-dispatch flags cleared: the last test's looper dropped the callbacks they wait for;
 * - the last test's screens stop recomposing (their recomposers are cancelled), so data that still
 *   reaches them from its threads runs none of their code on this test's main thread.
 */
object ComposeTestHost : InfiniteAnimationPolicy {
    /**
     * Every infinite animation suspends until cancelled and never runs its block, so no frame
     * callback keeps rescheduling itself.
     */
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()

    private val recomposers = mutableListOf<Recomposer>()

    @OptIn(InternalComposeUiApi::class)
    fun install() {
        // Recomposers made for earlier tests are cancelled and dropped, so the list holds only
        // this test's.
        recomposers.forEach { it.cancel() }
        recomposers.clear()
        // The Main dispatcher is one shared object, so its interceptor element is fetched and cast
        // to reach its fields.
        val main = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
        // getInstance gives the Choreographer of the calling thread, read afresh for this test.
        val choreographer = Choreographer.getInstance()
        set(main, "choreographer", choreographer)
        set(main, "handler", Handler.createAsync(Looper.getMainLooper()))
        set(main, "scheduledTrampolineDispatch", false)
        set(main, "scheduledFrameDispatch", false)
        set(main.frameClock, "choreographer", choreographer)
        // Every new window's recomposer carries this object as its infinite-animation policy and
        // is remembered for the next install to cancel.
        WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(this).also { recomposers += it } }
    }

    private fun set(target: Any, name: String, value: Any) {
        // Sets a private field by name, looked up on the object's own class only; an inherited or
        // renamed field makes getDeclaredField throw NoSuchFieldException.
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    }
}
