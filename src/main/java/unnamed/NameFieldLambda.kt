/*
 * Draws a one-line name field with a hint under it, as content Compose can call like a plain
 * two-argument function. Each edit is written straight into the shared name state, so whoever
 * holds that state sees the name as it is typed.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** The first run's name step: the name field, and what the name is for. */
class NameFieldLambda(private val name: MutableState<Any?>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Column {
            // Input is cut to its first 30 characters, so pasting a 40-character name keeps only
            // 30; the state must already hold a String or the cast fails.
            OutlinedTextField(name.value as String, { name.value = it.take(30) }, Modifier.fillMaxWidth(),
                label = { Text("Your name") }, singleLine = true)
            Text("Your group sees this name on the map and in messages.", fontSize = 14.sp)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}
