/*
 * Builds a rendezvous, buffered or conflated channel from capacity and the overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** kotlinx.coroutines' Channel(capacity, onBufferOverflow); a null overflow (the mask's default) is SUSPEND. */
public final class ChannelFactory {
    public static Channel create(int capacity, int mask, BufferOverflow overflow) {
        // The trailing null means the channel has no handler for undelivered elements.
        return ChannelKt.Channel(capacity, overflow == null ? BufferOverflow.SUSPEND : overflow, null);
    }
}
