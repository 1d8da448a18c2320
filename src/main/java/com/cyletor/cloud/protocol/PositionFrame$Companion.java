/*
 * Hands out the shared PositionFrameSerializer instance as this companion's KSerializer.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.PositionFrameSerializer;

public final class PositionFrame$Companion {
   public final KSerializer serializer() {
      return PositionFrameSerializer.INSTANCE;
   }
}
