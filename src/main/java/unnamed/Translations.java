/*
 * Static helpers for the semantics lambdas. a is a fixed table of twelve property references, and
 * every slot starts as null. b passes a description to Compose's setContentDescription on the
 * given receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.reflect.KProperty;

/**
 * Semantics property setters as the merged lambdas call them: a, the table of the delegated
 * semantics properties they index (the lambdas read the slot, the setters don't need it); b sets the
 * content description.
 */
public final class Translations {
    public static final KProperty[] a = new KProperty[12];

    public static void b(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }
}
