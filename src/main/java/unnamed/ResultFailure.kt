/*
 * Exposes the standard library's internal failure box through two aliases and two factories, which
 * the file's suppressions make reachable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CONFLICTING_OVERLOADS")

package unnamed

// kotlin.Result's boxed failure (internal to the stdlib) under the names the Kotlin result code uses.
internal typealias ResultFailure = kotlin.Result.Failure
internal typealias vf2 = kotlin.Result.Failure

/**
 * A null exception throws NullPointerException at !! before any failure is built.
 */
internal fun ResultFailure(exception: Throwable?): Any = kotlin.Result.Failure(exception!!)
internal fun vf2(exception: Throwable): Any = kotlin.Result.Failure(exception)
