/*
 * Returns the shared PresenceSerializer instance as this companion's serializer.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.PresenceSerializer;

public final class Presence$Companion {
   public final KSerializer serializer() {
      return PresenceSerializer.INSTANCE;
   }
}
