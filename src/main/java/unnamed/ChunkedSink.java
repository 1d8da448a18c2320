/*
 * Writes a body over the owner's connection sink in HTTP/1.1 chunked encoding: each write becomes
 * a hex size line, the bytes and a CRLF, and close emits the zero-size last chunk. Its timeout
 * wraps the connection sink's timeout until close detaches it.
 */
package unnamed;

import okio.ForwardingTimeout;
import okio.Timeout;

public final class ChunkedSink implements Channel2 {

    public boolean closed;
    public final StreamOwner owner;
    public final ForwardingTimeout timeout;

    public ChunkedSink(StreamOwner this$0) {
        this.owner = this$0;
        this.timeout = new ForwardingTimeout(((RealSink) this$0.connection.sink).sink.getTimeout());
    }

    @Override
    public final Timeout getTimeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((RealSink) this.owner.connection.sink).flush();
    }

    @Override
    public final void write(long byteCount, Buffer2 source) {
        if (!this.closed) {
            // Skipped because an empty chunk, written as size 0, would end the body early.
            if (byteCount == 0L) {
                return;
            }
            RealSink this_$iv = (RealSink) this.owner.connection.sink;
            if (!this_$iv.closed) {
                // The chunk size is written in hex, e.g. 4096 bytes give 1000, followed by CRLF.
                this_$iv.buffer.writeHexLong(byteCount);
                this_$iv.emitCompleteSegments();
                this_$iv.writeUtf8("\r\n");
                this_$iv.write(byteCount, source);
                this_$iv.writeUtf8("\r\n");
                return;
            }
            Check.illegalState("closed");
            return;
        }
        Check.illegalState("closed");
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // Set before writing, so a second close returns at once and later writes fail.
        this.closed = true;

        ((RealSink) this.owner.connection.sink).writeUtf8("0\r\n\r\n");

        ((RealSink) this.owner.connection.sink).flush();
        // Detach the forwarded timeout and clear it.
        ForwardingTimeout ftimeout = this.timeout;
        Timeout timeout = ftimeout.delegate();
        // Points the wrapper at Timeout.NONE so it stops governing the connection, then clears the
        // old delegate's deadline and timeout.
        ftimeout.setDelegate(Timeout.NONE);
        timeout.clearDeadline();
        timeout.clearTimeout();

        this.owner.state = 3;
    }
}
