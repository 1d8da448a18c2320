/*
 * Returns the shared WelcomeSerializer instance as this companion's KSerializer.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.WelcomeSerializer;

public final class Welcome$Companion {
   public final KSerializer serializer() {
      return WelcomeSerializer.INSTANCE;
   }
}
