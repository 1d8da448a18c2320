/*
 * Hands out the shared MessageFrameSerializer instance as this companion's KSerializer.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.MessageFrameSerializer;

public final class MessageFrame$Companion {
   public final KSerializer serializer() {
      return MessageFrameSerializer.INSTANCE;
   }
}
