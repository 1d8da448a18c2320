/*
 * Java-callable forwards into Compose. transformOrigin and a are identical: each packs two pivot
 * fractions into TransformOrigin's long form, and 0.5f, 0.5f gives the centre. observeReads runs
 * block while recording the snapshot state it reads for the node. cachedIcon starts null and holds
 * whatever icon a caller stores in it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.jvm.functions.Function0;

/** TransformOrigin(pivotX, pivotY) as a packed value, observeReads, and the built locale icon. */
public final class LocaleIcons {
    public static ImageVector cachedIcon;

    public static long transformOrigin(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    public static long a(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    /**
     * The bound requires a node that is both a Modifier.Node and an ObserverModifierNode, because
     * changes to the recorded reads are reported back through onObservedReadsChanged.
     */
    public static <T extends Modifier.Node & ObserverModifierNode> void observeReads(T node, Function0 block) {
        ObserverModifierNodeKt.observeReads(node, block);
    }
}
