/*
 * Appends every contour of other to path, unshifted, leaving other as it was.
 */
package unnamed

import androidx.compose.ui.graphics.Path

/** Path's addPath under its R8 name, for Java: a(path, other) adds other at no offset. */
object n8 {
    @JvmStatic fun a(path: Path, other: Path) = path.addPath(other)
}
