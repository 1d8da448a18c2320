package unnamed;

/** okhttp's Request as the exchange codec copy is handed it. */
public interface OutgoingRequest {
}
