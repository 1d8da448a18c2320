/*
 * Turns an int such as 16 into the packed sp TextUnit that s33 can take apart.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnitKt.getSp: a size in sp as the packed TextUnit value. */
public final class tv3 {
    private tv3() {}

    public static long g(int value) {
        return TextUnitKt.getSp(value);
    }
}
