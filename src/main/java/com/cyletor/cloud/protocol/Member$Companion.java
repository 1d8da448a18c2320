package com.cyletor.cloud.protocol;

import unnamed.KSerializer;
import unnamed.MemberSerializer;

/**
 * Gives the serializer for Member values.
 */
public final class Member$Companion {
   public final KSerializer serializer() {
      return MemberSerializer.INSTANCE;
   }
}
