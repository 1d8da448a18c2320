/*
 * An EditCommand that holds one compose code-point delete command, built once from the two
 * lengths, and forwards applyTo and toString to it. Because lengths count code points, a surrogate
 * pair is removed as one unit and never split.
 */
package unnamed;

import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

/** Deletes text before and after the cursor, in code points (compose's DeleteSurroundingTextInCodePointsCommand). */
public final class DeleteSurroundingCommand implements EditCommand {
    public final DeleteSurroundingTextInCodePointsCommand command;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.command = new DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor, lengthAfterCursor);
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
