package unnamed

/** A suspend lambda with one argument: on the JVM a Function2 that takes the continuation last. */
typealias SuspendFn2 = Function2<Any?, Any?, Any?>
