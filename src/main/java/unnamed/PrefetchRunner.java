package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

/** The prefetch scheduler a lazy layout hands its prefetch requests to. */
public interface PrefetchRunner extends PrefetchScheduler {
}
