/*
 * Holds fixed button contents and callback objects for several screens as static fields, so each
 * content instance is created once and reused across recompositions. Each text slot takes its
 * scope argument as Any? and ignores it, so Java callers can pass any scope.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Fixed button texts of the offline-maps, alert-settings and map layers screens (button content slots: invoke(scope, composer, changed), the scope taken as Any? as the Java button facades pass it). */
object ButtonContents {
    /** The offline-maps screen's main button: MenuActionHandler (5), "Get more maps", as the screen's empty-list hint names it. */
    @JvmField val content: ComposableLambda = composableLambdaInstance(-1129432470, false, MenuActionHandler(5))
    /** The alert settings' two buttons. */
    @JvmField val FIRST_CONTENT: @Composable (Any?) -> Unit = { Text("Save") }
    /**
     * Like FIRST_CONTENT, this shows fixed text and ignores its scope argument.
     */
    @JvmField val SECOND_CONTENT: @Composable (Any?) -> Unit = { Text("Cancel") }
    /** The "Remove offline satellite?" question's Remove (ContentLambda3's default): ActionDispatcher2 (9), in red. */
    @JvmField val SINGLE: Callbacks = ActionDispatcher2(9)
}
