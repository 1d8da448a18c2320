/*
 * Gives three of PathNode's command classes new names; they are the same types, not copies.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

// The path commands of compose's PathNode under the names the path parser uses.
typealias ArcToNode = PathNode.ArcTo
typealias CurveToNode = PathNode.CurveTo
typealias HorizontalToNode = PathNode.HorizontalTo
