/*
 * Supplies the shared PingFrameSerializer instance as this companion's KSerializer.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.PingFrameSerializer;

public final class PingFrame$Companion {
   public final KSerializer serializer() {
      return PingFrameSerializer.INSTANCE;
   }
}
