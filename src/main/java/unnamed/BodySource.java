package unnamed;

/** okio's Source of a response body, as the exchange codec copy opens it. */
public interface BodySource {
}
