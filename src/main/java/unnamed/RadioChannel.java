/*
 * Pairs an input and an output stream into one Closeable so both are released together. close
 * always attempts the input, even when closing the output throws.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The byte streams the app's packets go over to and from a network radio. */
public final class RadioChannel implements Closeable {
    public final InputStream input;
    public final OutputStream output;

    public RadioChannel(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    /** Closes the output first, so what was written is flushed before the input goes. */
    @Override
    public void close() throws IOException {
        try {
            output.close();
        } finally {
            // If only the output's close threw, that exception still propagates after the input is
            // closed.
            input.close();
        }
    }
}
