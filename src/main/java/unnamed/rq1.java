/*
 * A shared start for modifier chains; calls append to it and never change it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier. */
public final class rq1 {
    private rq1() {}

    public static final Modifier a = Modifier.Companion;
}
