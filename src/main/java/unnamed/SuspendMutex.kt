package unnamed

import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Mutex, created unlocked. */
fun SuspendMutex(): Mutex = Mutex()
