/*
 * Builds the kotlinx.serialization serializer for the sealed Frame hierarchy, so any protocol
 * frame can be encoded or decoded through one polymorphic KSerializer. serializer() pairs fourteen
 * frame classes with their serializers. It reuses each class's shared serializer instance and
 * builds an ObjectSerializer for the Leave singleton. A new SealedClassSerializer is created on
 * each call.
 */
package com.cyletor.cloud.protocol;

import java.lang.annotation.Annotation;

import unnamed.ChallengeSerializer;
import unnamed.CreateInvite;
import unnamed.CreateInviteSerializer;
import unnamed.ErrorFrame;
import unnamed.ErrorResponseSerializer;
import unnamed.Frame;
import unnamed.Message2;
import unnamed.HelloMessage;
import unnamed.HelloMessageSerializer;
import unnamed.InviteCreated;
import unnamed.InviteCreatedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import unnamed.MessageFrame;
import unnamed.MessageFrameSerializer;
import unnamed.NonceChallenge;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.PingAck;
import unnamed.PingAckSerializer;
import unnamed.PingFrame;
import unnamed.PingFrameSerializer;
import unnamed.PositionFrame;
import unnamed.PositionFrameSerializer;
import unnamed.Presence;
import unnamed.PresenceSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SealedClassSerializer;
import unnamed.RemoveMember;
import unnamed.RemoveMemberSerializer;
import unnamed.SetRole;
import unnamed.SetRoleSerializer;
import unnamed.Welcome;
import unnamed.WelcomeSerializer;

public final class Frame$Companion {
   /**
    * Shared companion instance; serializer() keeps no state, so callers may share it freely.
    */
   public static final Frame$Companion INSTANCE = new Frame$Companion();

   public final KSerializer<Message2> serializer() {
      KClass baseClass = Reflection.getOrCreateKotlinClass(Frame.class);
      // Subclasses and serializers are paired by position, so both arrays must keep the same
      // length and order; a new frame type needs its class here and its serializer at the same
      // index below.
      KClass[] subclasses = new KClass[]{
         Reflection.getOrCreateKotlinClass(NonceChallenge.class),
         Reflection.getOrCreateKotlinClass(CreateInvite.class),
         Reflection.getOrCreateKotlinClass(ErrorFrame.class),
         Reflection.getOrCreateKotlinClass(HelloMessage.class),
         Reflection.getOrCreateKotlinClass(InviteCreated.class),
         Reflection.getOrCreateKotlinClass(Leave.class),
         Reflection.getOrCreateKotlinClass(MessageFrame.class),
         Reflection.getOrCreateKotlinClass(PingAck.class),
         Reflection.getOrCreateKotlinClass(PingFrame.class),
         Reflection.getOrCreateKotlinClass(PositionFrame.class),
         Reflection.getOrCreateKotlinClass(Presence.class),
         Reflection.getOrCreateKotlinClass(RemoveMember.class),
         Reflection.getOrCreateKotlinClass(SetRole.class),
         Reflection.getOrCreateKotlinClass(Welcome.class)
      };
      Leave leave = Leave.INSTANCE;
      Annotation[] leaveAnnotations = new Annotation[0];
      // Leave has no fields, so it is written under the serial name "leave", and decoding that
      // name always yields Leave.INSTANCE.
      ObjectSerializer leaveSerializer = new ObjectSerializer("leave", leave, leaveAnnotations);
      KSerializer[] serializers = new KSerializer[]{
         ChallengeSerializer.instance,
         CreateInviteSerializer.INSTANCE,
         ErrorResponseSerializer.INSTANCE,
         HelloMessageSerializer.INSTANCE,
         InviteCreatedSerializer.INSTANCE,
         leaveSerializer,
         MessageFrameSerializer.INSTANCE,
         PingAckSerializer.INSTANCE,
         PingFrameSerializer.INSTANCE,
         PositionFrameSerializer.INSTANCE,
         PresenceSerializer.INSTANCE,
         RemoveMemberSerializer.INSTANCE,
         SetRoleSerializer.INSTANCE,
         WelcomeSerializer.INSTANCE
      };
      Annotation[] classAnnotations = new Annotation[0];
      // The first argument is the base class's serial name; a decoded frame is matched to its
      // subclass by that subclass's own serial name.
      return new SealedClassSerializer("com.cyletor.cloud.protocol.Frame", baseClass, subclasses, serializers, classAnnotations);
   }
}
