package unnamed;

import java.io.IOException;

/** okhttp's RealCall as the dispatcher copy sees it: client, request, callback and whether it was canceled. */
public final class Buffer3 {
    public final HttpClient client;
    public final HttpRequest request;
    public final ResponseListener responseCallback;
    public boolean canceled;
    public IOException failure;

    public Buffer3(HttpClient client, HttpRequest request, ResponseListener responseCallback) {
        this.client = client;
        this.request = request;
        this.responseCallback = responseCallback;
    }

    /** Ends the call with the given failure (okhttp's noMoreExchanges). */
    public void abort(IOException failure) {
        this.failure = failure;
        this.canceled = true;
    }
}
