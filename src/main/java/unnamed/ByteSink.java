/*
 * Data sink that is also an NIO writable byte channel.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {
    ByteSink withLabel(String label);
}
