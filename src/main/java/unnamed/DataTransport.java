/*
 * Contract for a request transport: it prepares request bodies and streams, sends payloads and
 * reads response parts, and exposes its status, metrics, flushing, cancelling and closing.
 */
package unnamed;

import java.io.IOException;

public interface DataTransport {
    BodySource prepareRequest(ExchangeInfo request);

    void flush();

    boolean isOpen();

    void cancel();

    void close();

    TransportStatus getStatus();

    TransportMetrics getMetrics();

    long getDelay(ExchangeInfo request);

    Channel2 createStream(OutgoingRequest request, long timeoutMs);

    void sendPayload(OutgoingRequest request) throws IOException;

    ResponseParts getResponse(boolean endStream);
}
