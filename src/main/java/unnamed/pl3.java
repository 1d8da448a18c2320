/*
 * Builds each fixed piece of the radio screens' content once, when the class loads, so
 * recompositions reuse the same lambda objects instead of allocating new ones. Each field wraps a
 * LabelRenderer or ActionDispatcher2 made with a byte that picks what it draws, under its own
 * group key. The false argument marks the lambda as untracked, since it captures nothing that
 * changes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The radio screens' fixed slot contents, held once as composable lambdas (compose's
 * ComposableSingletons for that file, under its R8 name): dialog titles and field labels are
 * drawn by LabelRenderer, button texts by ActionDispatcher2.
 */
public final class pl3 {
    private pl3() {}

    /** "Hand out a radio" dialog title. */
    public static final ComposableLambda j = ComposableLambdaKt.composableLambdaInstance(-1415370081, false, new LabelRenderer((byte) 18));
    /** The "Tracker alerts" dialog title. */
    public static final ComposableLambda u = ComposableLambdaKt.composableLambdaInstance(-1738223402, false, new LabelRenderer((byte) 14));
    /** The label of the new-reply field. */
    public static final ComposableLambda q = ComposableLambdaKt.composableLambdaInstance(1606573335, false, new LabelRenderer((byte) 21));

    /** The "Change" buttons of the group label and alerts rows. */
    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(-2076373519, false, new ActionDispatcher2((byte) 20));
    /**
     * Same byte as a, so the same drawn content, but a separate instance under a different key,
     * which gives its use site a group of its own.
     */
    public static final ComposableLambda b = ComposableLambdaKt.composableLambdaInstance(-544281054, false, new ActionDispatcher2((byte) 20));
    /** "Update", for a tracker still on the old radio key. */
    public static final ComposableLambda c = ComposableLambdaKt.composableLambdaInstance(1218932699, false, new ActionDispatcher2((byte) 21));
    /** "More", opening a tracker's menu. */
    public static final ComposableLambda d = ComposableLambdaKt.composableLambdaInstance(-398735268, false, new ActionDispatcher2((byte) 22));
    /** "Hand out a radio", opening the assign dialog. */
    public static final ComposableLambda h = ComposableLambdaKt.composableLambdaInstance(-1020345757, false, new ActionDispatcher2((byte) 23));
    /** "Add" (ActionDispatcher2's default), adding the typed reply. */
    public static final ComposableLambda r = ComposableLambdaKt.composableLambdaInstance(1832402418, false, new ActionDispatcher2((byte) 29));
}
