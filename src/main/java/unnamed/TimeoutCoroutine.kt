/*
 * Wraps the timeout in a Duration and passes it, with the scope, to the owner's settings call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimeoutCoroutine(val owner: TimerOwner, val timeout: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.settings(scope, Duration(timeout))
    }
}
