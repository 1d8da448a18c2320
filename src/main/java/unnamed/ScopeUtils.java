package unnamed;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ScopeUtils {
    public static final ScopeMode DEFAULT_MODE = new ScopeMode((byte) 0);
    public static final ScopeMode UNDISPATCHED_MODE = new ScopeMode((byte) 1);
    public static final NamedVersion moduleInstallTag = new NamedVersion(7L, "moduleinstall");
    public static final NamedVersion[] tags = {moduleInstallTag};

    /**
     * Wraps the flow with no job attached.
     */
    public static final ReadOnlyState asReadOnly(MutableStateFlow flow) {
        return new ReadOnlyState(flow, null);
    }

    public static final ReadOnlyState launchIn(Flow flow2, CoroutineScope scope, Start start, Object obj) {
        EmptyCoroutineContext defaultHolder = EmptyCoroutineContext.INSTANCE;
        ContextPair contextPair;
        resolved: {
            // A Store with a source is launched on that source and the store's own context instead
            // of the defaults.
            if (flow2 instanceof ChannelFlow) {
                ChannelFlow store = (ChannelFlow) flow2;
                Flow flow22 = store.dropChannelOperators();
                if (flow22 != null) {
                    if (store.capacity != -3) {
                    }
                    CoroutineContext storeContext = store.context;
                    contextPair = new ContextPair(flow22, storeContext, (byte) 15);
                    break resolved;
                }
            }
            ContextDefaults defaultContext = ContextDefaults.DEFAULT;
            contextPair = new ContextPair(flow2, defaultContext, (byte) 15);
        }
        MutableStateFlow zt = StateFlows.lazyOf(obj);
        CoroutineContext context = (CoroutineContext) contextPair.context;
        Flow source = (Flow) contextPair.flow;
        // The primary start runs dispatched; every other start runs undispatched.
        DownloadWorkerJob downloadWorkerJobStart = CoroutineBuilders.start(scope, context, start.equals(Defaults3.primary) ? StartMode.DEFAULT : StartMode.UNDISPATCHED, new LaunchBlock(start, source, zt, obj, null));
        return new ReadOnlyState(zt, downloadWorkerJobStart);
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
}
