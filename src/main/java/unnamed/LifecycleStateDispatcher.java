/*
 * Used as a per-entry callback over the registry's observer map. Each call takes one Map.Entry of
 * key and observer-with-state and dispatches lifecycle events to that observer. Before every step
 * it rereads the target state and the syncing flag and checks that the key is still registered, so
 * a dispatch that changes any of these ends the walk. The registry's events list has one entry
 * pushed before, and popped after, each dispatch.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleStateDispatcher implements AnimationState {
    /**
     * 0 selects the downward walk; any other value selects the upward one.
     */
    public final byte mode;
    public final LifecycleRegistry stateHolder;
    public final LifecycleOwner observer;

    public LifecycleStateDispatcher(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner, byte b) {
        this.mode = b;
        this.stateHolder = lifecycleRegistry;
        this.observer = lifecycleOwner;
    }

    // Steps the observer's state one event at a time (down in mode 0, up otherwise) toward the registry's target state.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                ObserverKey observerKey = (ObserverKey) entry.getKey();
                ObserverWithState observerWithState = (ObserverWithState) entry.getValue();
                while (true) {
                    LifecycleState lifecycleState = observerWithState.state;
                    LifecycleRegistry lifecycleRegistry = this.stateHolder;
                    LifecycleState lifecycleState2 = lifecycleRegistry.targetState;
                    ArrayList arrayList = lifecycleRegistry.events;
                    // Stops once the observer is at or below the target, or while the registry is
                    // syncing.
                    if (lifecycleState.compareTo(lifecycleState2) <= 0 || lifecycleRegistry.isSyncing) {
                        return unit;
                    }
                    Flow flow = lifecycleRegistry.observerMap;
                    flow.getClass();
                    observerKey.getClass();
                    // An observer removed by an earlier dispatch gets no further events.
                    if (!((ObserverSet) flow.set).contains(observerKey)) {
                        return unit;
                    }
                    Lifecycle.Event.Companion lifecycleEventCompanion = Lifecycle.Event.Companion;
                    LifecycleState lifecycleState3 = observerWithState.state;
                    lifecycleEventCompanion.getClass();
                    lifecycleState3.getClass();
                    Lifecycle.Event lifecycleEventDownFrom;
                    // Ordinal 4 steps down with ON_PAUSE, 3 with ON_STOP and 2 with ON_DESTROY.
                    // Lower ordinals have no downward event, so the loop breaks and the error
                    // below is raised.
                    switch (lifecycleState3.ordinal()) {
                        case 2:
                            lifecycleEventDownFrom = Lifecycle.Event.ON_DESTROY;
                            break;
                        case 3:
                            lifecycleEventDownFrom = Lifecycle.Event.ON_STOP;
                            break;
                        case 4:
                            lifecycleEventDownFrom = Lifecycle.Event.ON_PAUSE;
                            break;
                        default:
                            lifecycleEventDownFrom = null;
                            break;
                    }
                    if (lifecycleEventDownFrom == null) {
                        break;
                    }
                    // The downward walk pushes the state the event leads to. The upward walk
                    // instead pushes the observer's current state.
                    arrayList.add(lifecycleEventDownFrom.getTargetState());
                    observerWithState.dispatchEvent(this.observer, lifecycleEventDownFrom);
                    // Popped right after the dispatch, so the list is back to its earlier length
                    // before the loop repeats.
                    ListUtils.removeLast(arrayList);
                }
                // Reached only when the observer is still above the target but its state has no
                // downward event.
                ErrorThrower.throwState("no event down from ", observerWithState.state);
                return null;
            }
            default: {
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                ObserverKey observerKey2 = (ObserverKey) entry2.getKey();
                ObserverWithState observerWithState2 = (ObserverWithState) entry2.getValue();
                while (true) {
                    LifecycleState lifecycleState4 = observerWithState2.state;
                    LifecycleRegistry lifecycleRegistry2 = this.stateHolder;
                    LifecycleState lifecycleState5 = lifecycleRegistry2.targetState;
                    ArrayList arrayList2 = lifecycleRegistry2.events;
                    if (lifecycleState4.compareTo(lifecycleState5) >= 0 || lifecycleRegistry2.isSyncing) {
                        return unit;
                    }
                    Flow flow2 = lifecycleRegistry2.observerMap;
                    flow2.getClass();
                    observerKey2.getClass();
                    if (!((ObserverSet) flow2.set).contains(observerKey2)) {
                        return unit;
                    }
                    arrayList2.add(observerWithState2.state);
                    Lifecycle.Event.Companion lifecycleEventCompanion2 = Lifecycle.Event.Companion;
                    LifecycleState lifecycleState6 = observerWithState2.state;
                    lifecycleEventCompanion2.getClass();
                    lifecycleState6.getClass();
                    Lifecycle.Event lifecycleEventUpFrom;
                    // Ordinal 1 steps up with ON_CREATE, 2 with ON_START and 3 with ON_RESUME. Any
                    // other ordinal has no upward event and ends in the error below.
                    switch (lifecycleState6.ordinal()) {
                        case 1:
                            lifecycleEventUpFrom = Lifecycle.Event.ON_CREATE;
                            break;
                        case 2:
                            lifecycleEventUpFrom = Lifecycle.Event.ON_START;
                            break;
                        case 3:
                            lifecycleEventUpFrom = Lifecycle.Event.ON_RESUME;
                            break;
                        default:
                            lifecycleEventUpFrom = null;
                            break;
                    }
                    if (lifecycleEventUpFrom == null) {
                        break;
                    }
                    observerWithState2.dispatchEvent(this.observer, lifecycleEventUpFrom);
                    ListUtils.removeLast(arrayList2);
                }
                ErrorThrower.throwState("no event up from ", observerWithState2.state);
                return null;
            }
        }
    }
}
