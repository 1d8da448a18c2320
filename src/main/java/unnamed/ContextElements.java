package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher the offline-maps actions run their file work on (kotlinx.coroutines' Dispatchers.IO). */
public final class ContextElements {
    public static final CoroutineDispatcher background = CoroutineContextHolder.INSTANCE;
}
