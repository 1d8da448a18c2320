/*
 * Gives PathNode's command classes Node-suffixed names for a path parser. Each alias is the very
 * same class, so constructing or type-checking through it is identical. The set covers moves,
 * vertical and horizontal lines, quadratic and cubic curves with their reflective forms, and a
 * relative arc.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

// The path commands of compose's PathNode under the names the path parser uses.
typealias MoveToNode = PathNode.MoveTo
typealias RelativeMoveToNode = PathNode.RelativeMoveTo
typealias RelativeLineToNode = PathNode.RelativeLineTo
typealias VerticalToNode = PathNode.VerticalTo
typealias RelativeVerticalToNode = PathNode.RelativeVerticalTo
typealias RelativeHorizontalToNode = PathNode.RelativeHorizontalTo
typealias RelativeReflectiveQuadToNode = PathNode.RelativeReflectiveQuadTo
typealias QuadToNode = PathNode.QuadTo
typealias RelativeQuadToNode = PathNode.RelativeQuadTo
typealias ReflectiveQuadToNode = PathNode.ReflectiveQuadTo
typealias ReflectiveCurveToNode = PathNode.ReflectiveCurveTo
typealias RelativeReflectiveCurveToNode = PathNode.RelativeReflectiveCurveTo
typealias RelativeCurveToNode = PathNode.RelativeCurveTo
typealias RelativeArcToNode = PathNode.RelativeArcTo
