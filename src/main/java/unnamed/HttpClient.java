/*
 * Wraps one OkHttpClient built from one of two settings holders and forwards plain calls and
 * web-socket opens to it. Each instance starts from a new OkHttpClient.Builder, so two wrappers
 * share no connection pool or dispatcher.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** okhttp's OkHttpClient, built from the app's client builders (durations in milliseconds). */
public final class HttpClient {
    public final OkHttpClient client;

    /** The relay's web-socket client: ping interval and connect timeout. */
    public HttpClient(HttpClientBuilder builder) {
        // The int fields widen to long. In okhttp a value of 0 turns pings off and leaves the
        // connect timeout unbounded, and a negative value makes the builder throw.
        this.client = new OkHttpClient.Builder()
                .pingInterval(builder.pingInterval, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.timeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /** A client whose one timeout bounds each whole call. */
    public HttpClient(ClientConfigBuilder builder) {
        // Only the call timeout is set, so connect, read and write keep okhttp's defaults, and a
        // timeout of 0 means calls have no overall limit.
        this.client = new OkHttpClient.Builder()
                .callTimeout(builder.timeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public Call newCall(Request request) {
        return client.newCall(request);
    }

    public WebSocket newWebSocket(Request request, WebSocketListener listener) {
        return client.newWebSocket(request, listener);
    }
}
