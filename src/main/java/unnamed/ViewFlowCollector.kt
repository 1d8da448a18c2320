package unnamed

import android.view.View
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.platform.PlatformTextInputMethodRequest as CollectRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewFlowCollector(
  val view: View,
  val flow: TextInputService,
  val parentContext: CoroutineScope
) : CoroutineScope {
  val pending = AtomicReference<Any?>(null)

  // Runs until cancelled; never returns normally.
  suspend fun collect(block: CollectRequest): Nothing {
    val host = { block to this }
    val kicker: suspend () -> Nothing = { awaitCancellation() }
    coroutineScope {
      pending.set(host())
      kicker()
    }
  }

  override val coroutineContext: CoroutineContext
    get() = parentContext.coroutineContext
}
