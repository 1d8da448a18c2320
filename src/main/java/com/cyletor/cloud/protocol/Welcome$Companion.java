package com.cyletor.cloud.protocol;

import unnamed.KSerializer;
import unnamed.WelcomeSerializer;

/**
 * Gives the serializer for Welcome frames.
 */
public final class Welcome$Companion {
   public final KSerializer serializer() {
      return WelcomeSerializer.INSTANCE;
   }
}
