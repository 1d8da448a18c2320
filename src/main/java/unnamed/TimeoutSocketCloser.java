/*
 * Closes the wrapped socket when a timeout fires. A failed close is logged rather than thrown,
 * unless it is an assertion error that Diagnostics does not class as ignorable, which propagates.
 * newTimeoutException builds the SocketTimeoutException for the timeout, chained to the cause when
 * one is given, and leaves it causeless on null.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * This is a timeout that closes a socket.
 */
public final class TimeoutSocketCloser extends TimeoutBase {
  public final Socket socket;

  public TimeoutSocketCloser(Socket socket) {
    this.socket = socket;
  }

  @Override public final void onTimeout() {
    Socket s = socket;
    try {
      s.close();
    } catch (Exception e) {
      Diagnostics.logger.log(Level.WARNING, "Failed to close timed out socket " + s, e);
    } catch (AssertionError e) {
      if (Diagnostics.isIgnorableAssertion(e)) {
        Diagnostics.logger.log(Level.WARNING, "Failed to close timed out socket " + s, e);
      } else {
        throw e;
      }
    }
  }

  public final IOException newTimeoutException(IOException cause) {
    SocketTimeoutException e = new SocketTimeoutException("timeout");
    if (cause != null) {
      e.initCause(cause);
    }
    return e;
  }
}
