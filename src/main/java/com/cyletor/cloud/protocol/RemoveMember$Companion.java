/*
 * Supplies the shared RemoveMemberSerializer instance whenever this class's serializer is needed.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.RemoveMemberSerializer;

public final class RemoveMember$Companion {
   public final KSerializer serializer() {
      return RemoveMemberSerializer.INSTANCE;
   }
}
