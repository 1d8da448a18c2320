package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.CoroutineContext

// Library types under their R8 names, for the Kotlin files that use them.
typealias l30 = CoroutineContext
typealias fu1 = MutatePriority
