package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed button texts of the offline-maps, alert-settings and track screens (button content slots: invoke(scope, composer, changed), the scope taken as Any? as the Java button facades pass it). */
object ButtonContents {
    /** The offline-maps screen's main button. */
    @JvmField val content: @Composable (Any?) -> Unit = { Text("Get maps for an area") }
    /** The alert settings' two buttons. */
    @JvmField val FIRST_CONTENT: @Composable (Any?) -> Unit = { Text("Save") }
    @JvmField val SECOND_CONTENT: @Composable (Any?) -> Unit = { Text("Cancel") }
    /** The track screen's export button. */
    @JvmField val SINGLE: @Composable (Any?) -> Unit = { Text("Export GPX") }
}
