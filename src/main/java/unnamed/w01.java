package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual. */
public final class w01 {
    private w01() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
