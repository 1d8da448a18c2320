/*
 * parse must run before build, which reads the builder that parse stored.
 */
package unnamed;

import okhttp3.HttpUrl;

/** okhttp's HttpUrl.Builder (kind 1): parse(base, url), then build(). */
public final class UrlBuilder {
    public final byte kind;
    private HttpUrl.Builder builder;

    public UrlBuilder(byte kind) {
        this.kind = kind;
    }

    public UrlBuilder parse(HttpUrl base, String url) {
        // Without a base, url must be absolute or HttpUrl.get throws IllegalArgumentException;
        // with a base, relative links resolve against it.
        builder = (base == null ? HttpUrl.get(url) : base.resolve(url)).newBuilder();
        return this;
    }

    public HttpUrl build() {
        return builder.build();
    }
}
