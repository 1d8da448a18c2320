package com.cyletor.cloud.protocol;

import unnamed.KSerializer;
import unnamed.PresenceSerializer;

/**
 * Gives the serializer for Presence frames.
 */
public final class Presence$Companion {
   public final KSerializer serializer() {
      return PresenceSerializer.INSTANCE;
   }
}
