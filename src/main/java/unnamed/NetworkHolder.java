/*
 * Bundles what the mesh receiver needs: three suppliers rather than fixed values, so each call can
 * give the current key, channel name or device id without rebuilding the holder, plus the set of
 * recent frames and the channel that takes decoded messages.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.Channel;

/**
 * The receiving end of the group's mesh channel: where the key, the channel name and this device's
 * id come from, the frames seen lately (ActivityAction kind 3 drops repeats) and the channel the
 * decoded messages go out on.
 */
public final class NetworkHolder {
    // the group key, or null while there is none (a RadioActionInvoker)
    public final Function0 keySource;
    // the channel name whose hash a frame must carry
    public final Function0 channelSource;
    // this device's id; frames with its hash are our own
    public final Function0 deviceIdSource;
    /**
     * A LinkedHashSet keeps first-seen order, so iteration starts with the oldest frame and adding
     * a repeat leaves its place unchanged.
     */
    public final LinkedHashSet<String> seenPackets = new LinkedHashSet<>();
    public final Channel output;

    public NetworkHolder(Function0 keySource, Function0 channelSource, Function0 deviceIdSource, Channel output) {
        this.keySource = keySource;
        this.channelSource = channelSource;
        this.deviceIdSource = deviceIdSource;
        this.output = output;
    }
}
