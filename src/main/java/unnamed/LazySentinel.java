package unnamed;

/** Kotlin's marker of a lazy value not computed yet (UNINITIALIZED_VALUE). */
public final class LazySentinel {
    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private LazySentinel() {
    }
}
