/*
 * Both escape tables are read from StringOpsKt once, when the class is first loaded, and then held
 * in static final fields.
 */
package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

/** kotlinx.serialization's JSON string escapes under their R8 names: a = escape strings, b = markers. */
public final class su2 {
    public static final String[] a = StringOpsKt.getESCAPE_STRINGS();
    public static final byte[] b = StringOpsKt.getESCAPE_MARKERS();

    private su2() {
    }
}
