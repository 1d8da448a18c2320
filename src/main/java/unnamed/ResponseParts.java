package unnamed;

/** okhttp's Response.Builder as the exchange codec copy returns it from the response headers. */
public interface ResponseParts {
}
