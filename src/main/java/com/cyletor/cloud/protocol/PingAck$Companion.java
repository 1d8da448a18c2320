/*
 * Returns the shared PingAckSerializer instance as this companion's serializer.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.PingAckSerializer;

public final class PingAck$Companion {
   public final KSerializer serializer() {
      return PingAckSerializer.INSTANCE;
   }
}
