package com.cyletor.cloud.protocol;

import unnamed.KSerializer;
import unnamed.MessageFrameSerializer;

/**
 * Gives the serializer for MessageFrame messages.
 */
public final class MessageFrame$Companion {
   public final KSerializer serializer() {
      return MessageFrameSerializer.INSTANCE;
   }
}
