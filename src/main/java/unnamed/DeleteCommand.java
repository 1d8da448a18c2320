/*
 * An EditCommand that holds one compose delete command, built once from the two lengths, and
 * forwards applyTo and toString to it. The buffer change and the text form are therefore exactly
 * those of the wrapped command.
 */
package unnamed;

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

/** Deletes text before and after the cursor, in chars (compose's DeleteSurroundingTextCommand). */
public final class DeleteCommand implements EditCommand {
    public final DeleteSurroundingTextCommand command;

    public DeleteCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.command = new DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor);
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        command.applyTo(buffer);
    }

    @Override
    public String toString() {
        return command.toString();
    }
}
