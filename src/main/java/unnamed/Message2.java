/*
 * Exposes the frame type's companion object under this interface as Companion.
 */
package unnamed;

import com.cyletor.cloud.protocol.Frame$Companion;

/**
 * The relay protocol frame as the connection code names it: the same sealed type as Frame.
 */
public interface Message2 {
    Frame$Companion Companion = Frame$Companion.INSTANCE;
}
