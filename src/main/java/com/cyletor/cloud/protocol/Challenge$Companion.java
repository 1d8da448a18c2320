/*
 * Hands out the shared ChallengeSerializer instance as this companion's KSerializer.
 */
package com.cyletor.cloud.protocol;

import unnamed.ChallengeSerializer;
import kotlinx.serialization.KSerializer;

public final class Challenge$Companion {
   public final KSerializer serializer() {
      return ChallengeSerializer.instance;
   }
}
