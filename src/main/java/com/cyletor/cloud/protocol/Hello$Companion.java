/*
 * Returns the shared HelloMessageSerializer instance as this companion's serializer.
 */
package com.cyletor.cloud.protocol;

import unnamed.HelloMessageSerializer;
import kotlinx.serialization.KSerializer;

public final class Hello$Companion {
   public final KSerializer serializer() {
      return HelloMessageSerializer.INSTANCE;
   }
}
