/*
 * Holds one mutable setting; timeout stays 0 until a caller sets it.
 */
package unnamed;

/** The settings of the search-index download client (okhttp's OkHttpClient.Builder): its call timeout in milliseconds. */
public final class ClientConfigBuilder {
    public int timeout;
}
