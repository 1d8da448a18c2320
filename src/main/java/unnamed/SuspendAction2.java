/*
 * Implements a two-argument suspend lambda by hand. invoke switches on kind and casts first and
 * second to the types that kind needs, so a mismatched object throws ClassCastException.
 * Suspending cases return whatever their suspend call returns, which may be the
 * coroutine-suspended marker, and the caller's continuation then resumes later. Kinds 27 and 29
 * complete at once with Unit.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;

import com.cyletor.BackcountryApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Launched work (a suspend block on the launching scope); kind picks the body and first/second are
 * its captures:
 * 0: the sync controller (first) follows the store's changes (second);
 * 4: the app (first) sets up the radio just paired, on the IO dispatcher;
 * 5: the record (first) is handed to the collector it was read for (second);
 * 6: the node (first) brings the laid-out area (second) into view;
 * 14: the sync controller (first) holds the track recorder (second) while the job runs;
 * 20: the positions decoded from the mesh channel (first, a NetworkHolder) go to the group
 *     session (second);
 * 27: the map model (first) selects the waypoint with the given id (second);
 * 29: the map model (first) selects the result picked on a page (second).
 * Kinds the launchers in this package don't build fail loudly.
 */
public final class SuspendAction2 implements Function2<Object, Continuation, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SuspendAction2(Object first, Object second, Continuation completion, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * For kinds that read only first; second stays null.
     */
    public SuspendAction2(Object first, Continuation completion, byte kind) {
        this(first, null, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Continuation continuation) {
        switch (kind) {
            case 0:
                // Passes follow's result, or the suspended marker, straight back to the coroutine
                // machinery.
                return ((SyncController) first).follow((SyncStore) second, continuation);
            case 4:
                return ((BackcountryApp) first).setUpRadio(continuation);
            case 5:
                // Emits first into the collector held in second, suspending while the collector
                // processes it.
                return ((FlowCollector) second).emit(first, continuation);
            case 14:
                return ((SyncController) first).attach((TrackRecorder) second, continuation);
            case 20:
                return LaunchedJobs.deliverMesh((NetworkHolder) first, (GroupSession) second, continuation);
            case 27: {
                ((MapViewModel) first).setSelectedWaypoint((String) second);
                return Unit.INSTANCE;
            }
            case 6: {
                DelegatableNode node = (DelegatableNode) first;
                LayoutCoordinates coordinates = (LayoutCoordinates) second;
                // The node's whole laid-out size, from its own origin.
                Function0<Rect> bounds = () -> {
                    // The size is read when bringIntoView asks for the bounds, not when the lambda
                    // is built, so it reflects the layout at that moment.
                    long size = LayoutMath.size(coordinates);
                    // Width is the upper 32 bits and height the lower 32: a packed size of (300 <<
                    // 32) | 200 gives Rect(0, 0, 300, 200).
                    return new Rect(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) (size & 0xffffffffL));
                };
                // Returns bringIntoView's result, suspending until the scrolling parents have
                // handled the request.
                return BringIntoViewModifierNodeKt.bringIntoView(node, bounds, continuation);
            }
            case 29: {
                MapViewModel model = (MapViewModel) first;
                ActionResult result = (ActionResult) second;
                // Selects by the result's waypointId, whereas kind 27 takes the id string
                // directly.
                model.setSelectedWaypoint(result.waypointId);
                return Unit.INSTANCE;
            }
            default:
                // The message names the kind, so a failure shows which value was passed.
                throw new IllegalStateException("SuspendAction2 kind " + kind + " is not launched here");
        }
    }
}
