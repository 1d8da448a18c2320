package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

/** The scheduler a lazy layout's prefetches run on, in idle time between frames (foundation's PrefetchScheduler). */
public interface Gestures extends PrefetchScheduler {
}
