/*
 * Represents the leave frame as a singleton with no data, giving it value equality, a fixed hash
 * code, a fixed string form and a lazily built serializer.
 */
package com.cyletor.cloud.protocol;

import unnamed.Frame;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.SerializerInit;

public final class Leave implements Frame {
   public static final Leave INSTANCE = new Leave();
   public static final Lazy serializerLazy;

   static {
      SerializerInit initializer = new SerializerInit((byte)8);
      // In PUBLICATION mode, concurrent first callers may each run the initializer, but all of
      // them see the single value that was published first.
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof Leave;
      }
   }

   @Override
   public final int hashCode() {
      return 1081921625;
   }

   public final KSerializer serializer() {
      return (KSerializer)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "Leave";
   }
}
