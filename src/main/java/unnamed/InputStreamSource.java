/*
 * Adapts an InputStream to the ts2 source interface. h checks the timeout, reads into a segment
 * taken from the sink hn, then advances the segment end c and the sink byte count g. close closes
 * the stream, and e returns the timeout.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ts2 {
    public final InputStream input;
    public final n43 timeout;

    public InputStreamSource(InputStream inputStream, n43 timeout) {
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final n43 e() {
        return this.timeout;
    }

    @Override
    public final long h(long byteCount, hn sink) {
        try {
            try {
                this.timeout.f();
                gl2 segment = sink.J(1);
                // This is the free space after c in the segment, capped at byteCount. With c = 100 it
                // reads at most 8092 bytes, or fewer when byteCount is smaller.
                int min = (int) Math.min(byteCount, 8192 - segment.c);
                int read = this.input.read(segment.a, segment.c, min);
                // End of stream: if the segment holds no bytes (b equals c), it is detached from
                // the sink and handed to jl2.a, so no empty segment stays in the chain.
                if (read == -1) {
                    if (segment.b == segment.c) {
                        sink.f_2 = segment.a();
                        jl2.a(segment);
                    }
                    return -1L;
                }
                segment.c += read;
                long count = read;
                sink.g += count;
                return count;
            } catch (AssertionError e) {
                if (qh3.a(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable th) {
            // Lets a checked IOException leave h even though h declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
