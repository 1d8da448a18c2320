/*
 * Returns the shared MemberSerializer instance as the serializer for this class.
 */
package com.cyletor.cloud.protocol;

import kotlinx.serialization.KSerializer;
import unnamed.MemberSerializer;

public final class Member$Companion {
   public final KSerializer serializer() {
      return MemberSerializer.INSTANCE;
   }
}
