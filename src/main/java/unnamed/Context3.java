package unnamed;

/** What a loader gives for a map source: the nodes laid over it attach and detach themselves. */
public interface Context3 {
    void attach(Node node);

    void detach(Node node);
}
