/*
 * Holds Kotlin's shared empty list as a raw List, and the private constructor prevents instances.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The empty list of kotlin.collections.
 */
public final class EmptyItemList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
