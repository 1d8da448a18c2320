/*
 * Supplies the shared InviteCreatedSerializer instance whenever this class's serializer is needed.
 */
package com.cyletor.cloud.protocol;

import unnamed.InviteCreatedSerializer;
import kotlinx.serialization.KSerializer;

public final class InviteCreated$Companion {
   public final KSerializer serializer() {
      return InviteCreatedSerializer.INSTANCE;
   }
}
