/*
 * Buffers writes and passes them to sink in whole segments. writeUtf8 and write append to buffer
 * and then call emitCompleteSegments. flush sends whatever remains, tail included, before flushing
 * sink. Each method throws IllegalStateException while closed is true.
 */
package unnamed;

/** okio's RealBufferedSink over the okio copy's types: writes gather in buffer and go to sink. */
public final class RealSink {
    public final Channel2 sink;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public RealSink(Channel2 sink) {
        this.sink = sink;
    }

    /** Hands the full segments to the sink, keeping a partly filled tail. */
    public RealSink emitCompleteSegments() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // All buffered bytes are sent except a tail segment this buffer owns that still has room
        // below 8192 bytes, so later writes can fill it. For example, 10000 bytes made of a full
        // segment and a 1808-byte tail send 8192 and keep 1808.
        long complete = buffer.size;
        if (complete > 0 && buffer.head != null) {
            BufferSegment tail = buffer.head.prev;
            if (tail.limit < 8192 && tail.owner) {
                complete -= tail.limit - tail.pos;
            }
        }
        if (complete > 0) {
            sink.write(complete, buffer);
        }
        return this;
    }

    public RealSink writeUtf8(String text) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        buffer.writeUtf8(text);
        return emitCompleteSegments();
    }

    public void write(long byteCount, Buffer2 source) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    public void flush() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (buffer.size > 0) {
            sink.write(buffer.size, buffer);
        }
        sink.flush();
    }
}
