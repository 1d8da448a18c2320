package unnamed;

/** okhttp's trailers (Headers) as the exchange codec copy reports them. */
public interface TransportMetrics {
}
