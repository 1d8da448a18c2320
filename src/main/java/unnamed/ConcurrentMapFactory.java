package unnamed;

/** Creates a concurrent map. */
public interface ConcurrentMapFactory {
    Object createConcurrentMap();
}
