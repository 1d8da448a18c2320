/*
 * Hands out the shared SetRoleSerializer instance as this companion's serializer.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.SetRoleSerializer;

public final class SetRole$Companion {
   public final KSerializer serializer() {
      return SetRoleSerializer.INSTANCE;
   }
}
