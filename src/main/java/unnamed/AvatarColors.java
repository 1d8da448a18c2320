/*
 * Colours built from 0xAARRGGBB literals and held in Compose's packed long form, ready for Java
 * calls that take a Color. The own-row colour is not among the eight member colours, so it is
 * never the same as theirs.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Avatar circle colours of the member list. */
public final class AvatarColors {
    /** My own row (#1565C0). */
    public static final long self = ColorKt.Color(0xFF1565C0L);

    /** The other members' colours; a member keeps one by its colour key. */
    public static final long[] members = {
            ColorKt.Color(0xFF2E7D32L), ColorKt.Color(0xFFC62828L), ColorKt.Color(0xFF6A1B9AL),
            ColorKt.Color(0xFFEF6C00L), ColorKt.Color(0xFF00838FL), ColorKt.Color(0xFF5D4037L),
            ColorKt.Color(0xFFAD1457L), ColorKt.Color(0xFF283593L)};

    private AvatarColors() {
    }
}
