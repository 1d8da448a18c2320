/*
 * Supplies the shared WirePositionSerializer instance whenever this class's serializer is
 * requested.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.WirePositionSerializer;

public final class WirePosition$Companion {
   public final KSerializer serializer() {
      return WirePositionSerializer.INSTANCE;
   }
}
