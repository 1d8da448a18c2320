package com.cyletor.cloud.protocol;

import unnamed.KSerializer;
import unnamed.PingFrameSerializer;

/**
 * Gives the serializer for PingFrame messages.
 */
public final class PingFrame$Companion {
   public final KSerializer serializer() {
      return PingFrameSerializer.INSTANCE;
   }
}
