/*
 * Called with a nullable cause, and carries a flag that is read separately from the call.
 */
package unnamed

/** kotlinx.coroutines' completion handler: a (Throwable?) -> Unit that says whether it runs on cancelling. */
interface CompletionHandler : (Throwable?) -> Unit {
    val onCancel: Boolean
}
