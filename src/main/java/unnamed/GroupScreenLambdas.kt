package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/*
 * The group screen's lambdas (GroupScreenContent) that only show its state or change it: button
 * texts, the tabs, the remove dialog's text and Cancel, and a member row's tap.
 */

@Suppress("UNCHECKED_CAST")
private fun runGroupSlot(body: @Composable () -> Unit, composer: Composer, changed: Int) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}

/** A text button's text from a flag: 1 settings, 2 leave (asks again), 3 relay settings. */
class StateContentLambda(private val state: MutableState<*>, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable (Any?) -> Unit = {
        val on = state.value == true
        Text(when (kind.toInt()) {
            1 -> if (on) "Hide settings" else "Settings"
            2 -> if (on) "Tap again to leave the group" else "Leave group"
            else -> if (on) "Hide relay settings" else "Relay settings"
        })
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed or 1)
    }
}

/** The group screen's tabs: Members (0) and Radios (1). */
class ValueContentLambda(private val selectedTab: MutableIntState, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        for ((index, title) in listOf("Members", "Radios").withIndex()) {
            Tab(selectedTab.intValue == index, { selectedTab.intValue = index }, text = { Text(title) })
        }
    }
    override fun invoke(composer: Composer, changed: Int) = runGroupSlot(body, composer, changed)
}

/** The remove dialog's question about the member. */
class TextContentLambda(private val name: String, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Text("Remove $name from the group? They can come back only with a new invite.") }
    override fun invoke(composer: Composer, changed: Int) = runGroupSlot(body, composer, changed)
}

/** The remove dialog's Cancel: forgets the pending removal, which closes the dialog. */
class DialogDismissLambda(private val pendingRemoval: MutableState<Any?>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { TextButton({ pendingRemoval.value = null }) { Text("Cancel") } }
    override fun invoke(composer: Composer, changed: Int) = runGroupSlot(body, composer, changed)
}

/** A member row's tap: hands the member to the screen's callback (which shows them on the map). */
class MemberClickLambda(private val onMemberClick: ValueListener, private val member: ListItem, private val kind: Byte) : Action {
    override fun invoke(): Any? = onMemberClick.invoke(member)
}
