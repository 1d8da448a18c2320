/*
 * Supplies the shared ErrorResponseSerializer instance as the serializer for this frame class.
 */
package com.cyletor.cloud.protocol;

import unnamed.ErrorResponseSerializer;
import kotlinx.serialization.KSerializer;

public final class ErrorFrame$Companion {
   public final KSerializer serializer() {
      return ErrorResponseSerializer.INSTANCE;
   }
}
