/*
 * Every Frame is also a Message2. Companion is a shared constant pointing at the companion
 * singleton, so Java callers reach its serializers as Frame.Companion.
 */
package unnamed;

import com.cyletor.cloud.protocol.Frame$Companion;

/**
 * A frame of the relay protocol, sent as JSON with a "type" discriminator; Frame$Companion holds
 * the sealed serializer of every subtype.
 */
public interface Frame extends Message2 {
    Frame$Companion Companion = Frame$Companion.INSTANCE;
}
