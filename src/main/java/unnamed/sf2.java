package unnamed;

/** Plain stand-in for Firebase components' ComponentContainer. */
public interface sf2 {
    <T> T get(Class<T> type);
}
