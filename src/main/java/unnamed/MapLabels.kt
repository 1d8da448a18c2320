/*
 * Holds four button content slots as composable lambda instances, each wrapping an
 * ActionContentLambda with its own case number under a fixed group key. They are created once,
 * when the object is first loaded, and shared by every caller. The false argument marks them as
 * untracked.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Button texts of the map sheets and the AI helper pairing steps (button content slots): the first commit's ActionContentLambda cases. */
object MapLabels {
    @JvmField val ACTION_LABEL: ComposableLambda = composableLambdaInstance(-2110391826, false, ActionContentLambda(13))
    @JvmField val RETRY_LABEL: ComposableLambda = composableLambdaInstance(1627398503, false, ActionContentLambda(16))
    @JvmField val COPY_ADDRESS_LABEL: ComposableLambda = composableLambdaInstance(-615407064, false, ActionContentLambda(17))
    @JvmField val COPY_CODE_LABEL: ComposableLambda = composableLambdaInstance(1436709097, false, ActionContentLambda(18))
}
