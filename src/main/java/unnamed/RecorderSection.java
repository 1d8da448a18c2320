/*
 * Draws content only while handleVisible's value is Boolean.TRUE, so a null or false value draws
 * nothing. content gets 0 as its changed mask, so it must compare its inputs itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** A section under a track recorder: its content, shown while the recorder's handle is visible. */
public final class RecorderSection {
    private RecorderSection() {}

    public static void section(Modifier modifier, TrackRecorder recorder, Function2 content, Composer composer, int changed) {
        if (Boolean.TRUE.equals(recorder.handleVisible.getValue())) {
            content.invoke(composer, 0);
        }
    }
}
