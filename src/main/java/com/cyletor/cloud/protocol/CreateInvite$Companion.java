/*
 * Returns the shared CreateInviteSerializer instance whenever this class's serializer is
 * requested.
 */
package com.cyletor.cloud.protocol;

import unnamed.CreateInviteSerializer;
import kotlinx.serialization.KSerializer;

public final class CreateInvite$Companion {
   public final KSerializer serializer() {
      return CreateInviteSerializer.INSTANCE;
   }
}
