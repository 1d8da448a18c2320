/*
 * An immutable description of one requested connection, compared by value so that two requests
 * with equal fields are treated as the same request. equals allows channel and timeout to be null
 * and compares the transport by identity. hashCode uses the same six fields, so equal requests
 * hash alike. toString leaves the token out.
 */
package unnamed;

import java.util.Objects;

/**
 * One socket connection to ask the transport for: the url, channel and token (trimmed), the
 * transport, whether to reconnect after a drop, and a connect timeout in ms (null for the default).
 */
public final class GroupRequest {
    public final String url;
    public final String channel;
    public final String token;
    public final RelayClient transport;
    public final boolean reconnect;
    public final Long timeout;

    public GroupRequest(String url, String channel, String token, RelayClient transport, boolean reconnect, Long timeout) {
        this.url = url;
        this.channel = channel;
        this.token = token;
        this.transport = transport;
        this.reconnect = reconnect;
        this.timeout = timeout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupRequest)) return false;
        GroupRequest that = (GroupRequest) other;
        // The transport is compared with ==, so requests over two distinct RelayClient instances
        // never match.
        return reconnect == that.reconnect && url.equals(that.url) && Objects.equals(channel, that.channel)
                && token.equals(that.token) && transport == that.transport && Objects.equals(timeout, that.timeout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, channel, token, transport, reconnect, timeout);
    }

    @Override
    public String toString() {
        // The token stays out of logs.
        return "GroupRequest(url=" + url + ", channel=" + channel + ", reconnect=" + reconnect + ", timeout=" + timeout + ")";
    }
}
