/*
 * Gives short type names to PathNode's command classes so path code can build nodes through them.
 * Each alias is the same class, not a copy, and LineToNode names the same class as t32. q32.c
 * exposes the Close singleton as a Java field.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

// PathNode's commands under their R8 names, as the path builders add them.
typealias r32 = PathNode.CurveTo
typealias z32 = PathNode.RelativeCurveTo
typealias s32 = PathNode.HorizontalTo
typealias a42 = PathNode.RelativeHorizontalTo
typealias t32 = PathNode.LineTo
typealias b42 = PathNode.RelativeLineTo
typealias u32 = PathNode.MoveTo
typealias w32 = PathNode.ReflectiveCurveTo
typealias e42 = PathNode.RelativeReflectiveCurveTo
typealias h42 = PathNode.VerticalTo
typealias g42 = PathNode.RelativeVerticalTo
typealias LineToNode = PathNode.LineTo

/** PathNode.Close. */
object q32 {
    @JvmField val c: PathNode = PathNode.Close
}
