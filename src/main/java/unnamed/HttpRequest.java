package unnamed;

/** okhttp's Request built from a request builder (kind 7): url, method, headers, body, tags and the url's host. */
public final class HttpRequest {
    public final Object url;
    public final String method;
    public final Object headers;
    public final Object body;
    public final Object tags;
    public final String host;

    public HttpRequest(RequestBuilder builder) {
        this.url = builder.source;
        this.method = (String) builder.group;
        this.headers = builder.state;
        this.body = builder.stateFlow;
        this.tags = builder.listeners;
        this.host = url instanceof okhttp3.HttpUrl ? ((okhttp3.HttpUrl) url).host() : null;
    }
}
