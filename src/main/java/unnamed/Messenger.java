/*
 * Keeps the WebSocket it was given; it has no methods of its own, so callers send through sender
 * directly.
 */
package unnamed;

import okhttp3.WebSocket;

/** Sends text frames on an open web socket (the relay connection). */
public final class Messenger {
    public final WebSocket sender;

    public Messenger(WebSocket sender) {
        this.sender = sender;
    }
}
