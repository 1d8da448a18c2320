/*
 * Keeps the first-run screens' content as singletons built once and reached as static fields. Most
 * are composable lambdas that wrap one SheetContentRenderer or MenuActionHandler case, while the
 * maps step is a plain composable that calls Steps. TITLE_ICON is wrapped in SlotEffect so it can
 * be passed where an Effect is expected.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The first-run screens' fixed slots: the title mark, each step's text and its button labels, the
 * first commit's SheetContentRenderer and MenuActionHandler cases (the maps step's text has none).
 */
object ScreenLambdas {
    /** The app's mark above the welcome title (SheetContentRenderer kind 26: LogoScreen); Title takes it as an Effect. */
    @JvmField val TITLE_ICON: Effect = SlotEffect(composableLambdaInstance(-1153478221, false, SheetContentRenderer(26)))

    /**
     * SheetContentRenderer case 27 supplies the body of the welcome step.
     */
    @JvmField val WELCOME_CONTENT: ComposableLambda = composableLambdaInstance(-1969123052, false, SheetContentRenderer(27))

    /** SheetContentRenderer's default case: what location and notifications are for. */
    @JvmField val PERMISSIONS_CONTENT: ComposableLambda = composableLambdaInstance(1506617237, false, SheetContentRenderer(29))

    /**
     * Two paragraphs stacked by Steps: first what to download, then where to get more maps later.
     */
    @JvmField val MAPS_CONTENT: @Composable () -> Unit = {
        Steps("Download topo maps for where you're going, so the map works with no signal.",
              "You can get more maps any time from Maps on the map screen.")
    }

    /**
     * These five label lambdas differ only in their MenuActionHandler case, 24 to 28, and that
     * case picks the button text.
     */
    @JvmField val NAME_NEXT_LABEL: ComposableLambda = composableLambdaInstance(-1240903894, false, MenuActionHandler(24))
    @JvmField val PERMISSIONS_NEXT_LABEL: ComposableLambda = composableLambdaInstance(-1027185065, false, MenuActionHandler(25))
    @JvmField val PERMISSIONS_SKIP_LABEL: ComposableLambda = composableLambdaInstance(1389570200, false, MenuActionHandler(26))
    @JvmField val FINISH_LABEL: ComposableLambda = composableLambdaInstance(-489211623, false, MenuActionHandler(27))
    @JvmField val START_LABEL: ComposableLambda = composableLambdaInstance(1927542810, false, MenuActionHandler(28))

    @Composable
    private fun Steps(vararg lines: String) {
        // Lines are drawn 8 dp apart in the order given; passing no lines gives an empty column.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (line in lines) Text(line, fontSize = 15.sp)
        }
    }

    /** A composable slot handed on as an Effect: invoke(composer, changed) runs it. */
    private class SlotEffect(private val content: Function2<Composer, Int, Any?>) : Effect {
        /**
         * Casts the arguments to Composer and Int, so arguments of any other type throw
         * ClassCastException. The content's own result is dropped and Unit is returned.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            content.invoke(p1 as Composer, p2 as Int)
            return Unit
        }
    }
}
