/*
 * Models the outcome of feeding a fix to the tracker: either the single FixAccepted object or a
 * rejection that carries its reason.
 */
package unnamed

/** What became of a position handed to FixTracker. */
interface IngestOutcome

/** A fix is either accepted or rejected with a reason a reader can see. */
sealed interface FixVerdict : IngestOutcome {
    open class Rejected(@JvmField val reason: String) : FixVerdict {
        /**
         * Equality depends only on the reason and ignores the subclass, so a FixRejected and a
         * plain Rejected with the same reason are equal and share a hash code.
         */
        override fun equals(other: Any?): Boolean = other is Rejected && other.reason == reason
        override fun hashCode(): Int = reason.hashCode()
        override fun toString(): String = "Rejected(reason=$reason)"
    }
}

object FixAccepted : FixVerdict {
    override fun toString(): String = "Accepted"
}

class FixRejected(reason: String) : FixVerdict.Rejected(reason)
