package unnamed;

/** okhttp's RequestBody, as the request builder copy takes it with a method. */
public interface RequestPayload {
}
