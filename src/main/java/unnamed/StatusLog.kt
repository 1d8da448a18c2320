/*
 * Keeps a bounded, time-stamped radio log in a StateFlow and mirrors each message to Logcat under
 * the tag Radio.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The radio log: what the radio link and the app say about pairing, connecting and the mesh, one
 * time-stamped line each, the newest 200 kept.
 */
class StatusLog {
    /** The lines kept; the radio screen's Clear sets it empty (RadioActionInvoker kind 10). */
    @JvmField val entries = MutableStateFlow<List<String>>(emptyList())
    val lines: StateFlow<List<String>> = entries.asStateFlow()

    fun log(message: String) {
        Log.i("Radio", message)
        // A new SimpleDateFormat is made per call, so no formatter is shared between threads. A
        // line reads like "14:03:07  Paired".
        val line = SimpleDateFormat("HH:mm:ss", Locale.US).format(Date()) + "  " + message
        entries.update { (it + line).takeLast(200) }
    }

    fun clear() {
        entries.value = emptyList()
    }
}
