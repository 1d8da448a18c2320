/*
 * Decides whether a node announces anything of its own. The unmerged configuration is read, so
 * properties merged up from children do not count. Only the presence of each key is tested, so
 * even an empty text list makes the result true.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

/** Semantics checks the accessibility tree makes. */
public final class GeneratedsUtils {
    private GeneratedsUtils() {
    }

    /** Whether node says something itself: a content description, text or state description. */
    public static boolean isRegularProperty(SemanticsNode node, Resources resources) {
        SemanticsConfiguration config = node.getUnmergedConfig$ui();
        return config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                || config.contains(SemanticsProperties.INSTANCE.getText())
                || config.contains(SemanticsProperties.INSTANCE.getStateDescription());
    }
}
