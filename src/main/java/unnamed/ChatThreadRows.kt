package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The rows of the chat thread list: one per thread, and the space added under a lone thread.
object ChatThreadRows {
    /** A thread's name, its last message and how many messages are unread. */
    @Composable
    @JvmStatic
    fun ThreadRow(thread: ChatThread) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(thread.name)
                val last = thread.last?.entity?.text
                if (!last.isNullOrBlank()) {
                    Text(last, maxLines = 1)
                }
            }
            if (thread.unread > 0) {
                Text(thread.unread.toString())
            }
        }
    }
}

/** The content added under a list that holds a single thread. */
object EmptyListContent {
    @JvmField
    val DEFAULT: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
