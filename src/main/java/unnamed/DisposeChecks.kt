package unnamed

/** The error raised when something is used after it was disposed of. */
object DisposeChecks {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
