package unnamed

import kotlin.coroutines.Continuation

/**
 * The combine transform MainActivity collects (mode 0, the only one built): whether the
 * background tracking service should run, from the group settings and the relay connection.
 * Sharing runs while this phone is in a group with sharing switched on, unless the relay
 * rejected it (removed from the group or an invalid invite).
 */
@Suppress("UNUSED_PARAMETER")
class KeyScope(arity: Int, continuation: Continuation<Any?>?, private val mode: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(settings: Any?, status: Any?): Any? {
        val group = settings as GroupSettings
        return group.enabled && group.hasGroup() && status != ConnectionState.REJECTED
    }
}
