/*
 * Adapts seven GroupSession handlers to the one Transformer interface, choosing the handler from
 * the kind byte fixed at construction. transform casts the incoming value to the type that handler
 * expects and calls it on target. getFunctionDelegate builds a function reference naming the same
 * handler. equals and hashCode compare those references, so two dispatchers for the same session
 * and handler count as equal. Kinds 2 and 3 reach plain calls that finish at once; every other
 * kind reaches a handler that takes a Continuation and may suspend.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CallbackDispatcher implements Transformer, FunctionAdapter {
    /**
     * Selects the handler: 0 onRemotePosition, 1 onFrame, 2 maybeReport, 3 maybeReportMesh, 4
     * onMeshEvent, 5 onRadioText, and any other value onRadioAck.
     */
    public final byte kind;
    /**
     * Session whose handler is called, and the bound receiver of the reference used for equality.
     */
    public final GroupSession target;

    public CallbackDispatcher(GroupSession shareGroup, byte b) {
        kind = b;
        target = shareGroup;
    }

    // kotlin.jvm.internal.FunctionAdapter's member, also read as getReference below.
    public final Function getReference() {
        // A new reference object is built on every call. Equality and hashing depend on it, so
        // they always reflect this dispatcher's kind and target.
        return getFunctionDelegate();
    }

    @Override
    public final Function getFunctionDelegate() {
        // For the FunctionReference cases, Kotlin compares owner, name, signature, flags and bound
        // receiver, so these strings must match the handler declarations in GroupSession.
        switch (kind) {
            case 0:
                return new FunctionReference(2, target, GroupSession.class, "onRemotePosition",
                                             "onRemotePosition(Lcom/cyletor/model/TrackerPosition;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 1:
                return new FunctionReference(2, target, GroupSession.class, "onFrame",
                                             "onFrame(Lcom/cyletor/cloud/protocol/Frame;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 2:
                // Kinds 2 and 3 name plain methods with no Continuation parameter, and use
                // MethodReference with flag value 4 instead of FunctionReference.
                return new MethodReference(2, target, GroupSession.class, "maybeReport", "maybeReport(Lcom/cyletor/model/TrackerPosition;)V", 4);
            case 3:
                return new MethodReference(2, target, GroupSession.class, "maybeReportMesh", "maybeReportMesh(Lcom/cyletor/model/TrackerPosition;)V", 4);
            case 4:
                return new FunctionReference(2, target, GroupSession.class, "onMeshEvent",
                                             "onMeshEvent(Lcom/cyletor/transport/mesh/MeshEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 5:
                return new FunctionReference(2, target, GroupSession.class, "onRadioText",
                                             "onRadioText(Lcom/cyletor/transport/mesh/MeshtasticLink$Text;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            default:
                return new FunctionReference(2, target, GroupSession.class, "onRadioAck",
                                             "onRadioAck(Lcom/cyletor/transport/mesh/MeshtasticLink$Ack;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Every branch applies the same test. The other object must be both a Transformer and a
        // FunctionAdapter, and its delegate must equal this dispatcher's reference; kind matters
        // only through getReference.
        switch (kind) {
            case 0:
                return obj instanceof Transformer && obj instanceof FunctionAdapter && getReference().equals(((
                        FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return obj instanceof Transformer && obj instanceof FunctionAdapter && getReference().equals(((
                        FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                return obj instanceof Transformer && obj instanceof FunctionAdapter && getReference().equals(((
                        FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                return obj instanceof Transformer && obj instanceof FunctionAdapter && getReference().equals(((
                        FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                return obj instanceof Transformer && obj instanceof FunctionAdapter && getReference().equals(((
                        FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                return obj instanceof Transformer && obj instanceof FunctionAdapter && getReference().equals(((
                        FunctionAdapter) obj).getFunctionDelegate());
            default:
                return obj instanceof Transformer && obj instanceof FunctionAdapter && getReference().equals(((
                        FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Uses the hash of the same reference that equals compares, so equal dispatchers hash
        // alike.
        switch (kind) {
            case 0:
                return getReference().hashCode();
            case 1:
                return getReference().hashCode();
            case 2:
                return getReference().hashCode();
            case 3:
                return getReference().hashCode();
            case 4:
                return getReference().hashCode();
            case 5:
                return getReference().hashCode();
            default:
                return getReference().hashCode();
        }
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        byte b = kind;
        GroupSession shareGroup = this.target;
        // Handlers that may suspend return COROUTINE_SUSPENDED when they pause. That marker is
        // passed up unchanged so the caller suspends too; any other result is replaced by Unit.
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // A value of the wrong type for this kind throws ClassCastException here.
                TrackerPosition trackerPosition = (TrackerPosition)obj;
                Object result = shareGroup.onRemotePosition(trackerPosition, continuation);
                return result == coroutineSuspended ? result : unit;
            }
            case 1: {
                Frame frame = (Frame)obj;
                Object result = shareGroup.onFrame(frame, continuation);
                return result == coroutineSuspended ? result : unit;
            }
            case 2: {
                TrackerPosition trackerPosition2 = (TrackerPosition)obj;
                // Plain handler: it runs to completion, and the continuation is not used.
                shareGroup.maybeReport(trackerPosition2);
                return unit;
            }
            case 3: {
                TrackerPosition trackerPosition3 = (TrackerPosition)obj;
                shareGroup.maybeReportMesh(trackerPosition3);
                return unit;
            }
            case 4: {
                MeshEvent meshEvent = (MeshEvent)obj;
                Object result = shareGroup.onMeshEvent(meshEvent, continuation);
                return result == coroutineSuspended ? result : unit;
            }
            case 5: {
                MeshtasticText text = (MeshtasticText)obj;
                Object result = shareGroup.onRadioText(text, continuation);
                return result == coroutineSuspended ? result : unit;
            }
            default: {
                MeshtasticAck ack = (MeshtasticAck)obj;
                Object result = shareGroup.onRadioAck(ack, continuation);
                return result == coroutineSuspended ? result : unit;
            }
        }
    }
}
