package unnamed

/** kotlin's Throwable.addSuppressed. */
object ox3 {
    @JvmStatic fun a(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}
