package unnamed;

/** The lock the snapshot state maps read and write their records under. */
public final class MapLocks {
    private MapLocks() {}

    public static final Object LOCK = new Object();
}
