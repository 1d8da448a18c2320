/*
 * Returns the shared PositionEnvelopeSerializer instance whenever this class's serializer is
 * requested.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.PositionEnvelopeSerializer;

public final class PositionEnvelope$Companion {
   public final KSerializer serializer() {
      return PositionEnvelopeSerializer.INSTANCE;
   }
}
