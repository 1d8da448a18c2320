package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's empty list (EmptyList). */
public final class vd0 {
    private vd0() {}

    public static final List f_2 = CollectionsKt.emptyList();
}
