@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

// kotlin.Result as the loaders hand it back, boxed.
typealias ResultBox = Result<Any?>

/** Result.exceptionOrNull on a raw result value: the failure's exception, else null. */
fun Result.Companion.exceptionOrNull(outcome: Any?): Throwable? = (outcome as? ResultFailure)?.exception

/** What a boxed result holds, as the screens read it from a state: the value itself or its Result.Failure. */
fun payloadOf(box: Any?): Any? = (box as ResultBox).value
