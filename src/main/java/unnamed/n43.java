/*
 * Gives Java callers f, which throws once this timeout's deadline has passed or the thread is
 * interrupted.
 */
package unnamed;

import java.io.IOException;
import okio.Timeout;

/** okio's Timeout under its R8 name; f() is throwIfReached(). */
public class n43 extends Timeout {
    public void f() throws IOException {
        throwIfReached();
    }
}
