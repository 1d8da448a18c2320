/*
 * Returns the serializer held lazily by RoleSerializer, creating it on first request.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.RoleSerializer;

public final class Role$Companion {
   public final KSerializer serializer() {
      return (KSerializer)RoleSerializer.serializerLazy.getValue();
   }
}
