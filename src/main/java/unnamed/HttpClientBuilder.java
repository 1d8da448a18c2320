/*
 * Both fields start at 0, which HttpClient passes through as no pings and no connect timeout.
 */
package unnamed;

/** The settings of the relay's web-socket client (okhttp's OkHttpClient.Builder), in milliseconds. */
public final class HttpClientBuilder {
    public int pingInterval;
    public int timeout;
}
