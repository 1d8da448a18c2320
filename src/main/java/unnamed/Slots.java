/*
 * Builds the compose stack trace for a group by delegating to the runtime tooling's traceForGroup,
 * then copies the frames into a fresh ArrayList that the caller may change.
 */
package unnamed;

import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import java.util.ArrayList;

/** The compose stack trace frames from a group (and slot) up to the root. */
public final class Slots {
    /**
     * slot may be null and is passed straight on to traceForGroup.
     */
    public static ArrayList collect(SlotReader reader, int group, Integer slot) {
        return new ArrayList(ComposeStackTraceBuilderKt.traceForGroup(reader, group, slot));
    }

    private Slots() {
    }
}
