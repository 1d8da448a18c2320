package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The content added under a list that holds a single thread. */
object EmptyListContent {
    @JvmField
    val DEFAULT: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
