package unnamed

/** A suspend lambda with three arguments: on the JVM a Function4 that takes the continuation last. */
typealias SuspendFn4 = Function4<Any?, Any?, Any?, Any?, Any?>
