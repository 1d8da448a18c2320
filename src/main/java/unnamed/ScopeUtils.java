package unnamed;

import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ScopeUtils {
    public static final CoroutineStart DEFAULT_MODE = CoroutineStart.DEFAULT;
    public static final CoroutineStart UNDISPATCHED_MODE = CoroutineStart.UNDISPATCHED;
    public static final NamedVersion moduleInstallTag = new NamedVersion(7L, "moduleinstall");
    public static final NamedVersion[] tags = {moduleInstallTag};

    /**
     * Wraps the flow with no job attached.
     */
    public static final ReadOnlyState asReadOnly(MutableStateFlow flow) {
        return new ReadOnlyState(flow, null);
    }

    public static final ReadOnlyState launchIn(Flow flow2, CoroutineScope scope, SharingStarted start, Object obj) {
        return new ReadOnlyState(FlowKt.stateIn(flow2, scope, start, obj), null);
    }

    // in each 2-bit flag pair, sets the low bit if either bit is set and keeps the high bit only if both are
    public static final int spreadBits(int i) {
        // These masks pick the middle and top bit of each 3-bit group; the third mask keeps the
        // lowest bit unchanged.
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        return i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    // MurmurHash3 32-bit block mix
    public static int hashMix(int i) {
        // Multiply, rotate and multiply again spread the input bits across the word.
        int fixedPoint = (-862048943) * i;
        int segment = Integer.rotateLeft(fixedPoint, 15);
        return segment * 461845907;
    }

    public static final ReadOnlyState readOnly(MutableStateFlow flow) {
        return new ReadOnlyState(flow, null);
    }

    public static final ReadOnlyState of(MutableStateFlow flow) {
        return new ReadOnlyState(flow, null);
    }

    // The changed flags a composable lambda passes on: the runtime's updateChangedFlags.
    public static final int adjustFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static final int toFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // kotlinx.coroutines' CoroutineScope.cancel(cause).
    public static final void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    // kotlinx.coroutines' coroutineScope(block): runs the block in a child scope and waits for it.
    public static final Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, completion);
    }
}
