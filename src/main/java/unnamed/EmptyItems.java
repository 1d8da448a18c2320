/*
 * Exposes Kotlin's single empty list instance as a raw List, and the class itself cannot be
 * instantiated.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The empty list of kotlin.collections.
 */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
