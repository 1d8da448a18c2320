/*
 * Wraps the group screen's small composable pieces as plain function objects. The two tabs and the
 * remove dialog's Cancel each keep a composable body and run it through runGroupSlot with the
 * caller's composer, and the member tap forwards to a listener. They change only the shared states
 * they were handed (the selected tab index and the pending removal), so the screen recomposes from
 * those states.
 */
package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/*
 * The group screen's lambdas (GroupScreenContent) that only show its state or change it: the tabs,
 * the remove dialog's Cancel, and a member row's tap.
 */

@Suppress("UNCHECKED_CAST")
private fun runGroupSlot(body: @Composable () -> Unit, composer: Composer, changed: Int) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}

/** The group screen's tabs: People (0, ComposeSlotLambda kind 27) and Radios (1, SheetContentRenderer kind 0). */
class ValueContentLambda(private val selectedTab: MutableIntState, private val kind: Byte) : Function2<Composer, Int, Unit> {
    /**
     * A tab is selected only while the index equals its own number, so a value other than 0 or 1
     * leaves neither tab selected; a tap writes that number back.
     */
    private val body: @Composable () -> Unit = {
        Tab(selectedTab.intValue == 0, { selectedTab.intValue = 0 }, text = { ComposeSlotLambda(27).invoke(currentComposer, 0) })
        Tab(selectedTab.intValue == 1, { selectedTab.intValue = 1 }, text = { SheetContentRenderer(0).invoke(currentComposer, 0) })
    }
    override fun invoke(composer: Composer, changed: Int) = runGroupSlot(body, composer, changed)
}

/** The remove dialog's Cancel (ActionContentLambda kind 25): forgets the pending removal, which closes the dialog. */
class DialogDismissLambda(private val pendingRemoval: MutableState<Any?>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    /**
     * The button's content lambda receives the row scope as this, and ActionContentLambda takes
     * that scope first.
     */
    private val body: @Composable () -> Unit = { TextButton({ pendingRemoval.value = null }) { ActionContentLambda(25).invoke(this, currentComposer, 0) } }
    override fun invoke(composer: Composer, changed: Int) = runGroupSlot(body, composer, changed)
}

/** A member row's tap: hands the member to the screen's callback (which shows them on the map). */
class MemberClickLambda(private val onMemberClick: ValueListener, private val member: ListItem, private val kind: Byte) : Action {
    override fun invoke(): Any? = onMemberClick.invoke(member)
}
