package unnamed

/** A suspend lambda with two arguments: on the JVM a Function3 that takes the continuation last. */
typealias SuspendFn3 = Function3<Any?, Any?, Any?, Any?>
