package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.net.DatagramSocket;
import java.util.Arrays;
import java.util.List;

/**
 * UDP transport for radio messages; status and error are exposed read-only, while the underscored
 * flows are written only inside this class.
 */
public final class UdpMeshLink implements RadioLink {

    public final CoroutineScope scope;

    public final MutableStateFlow _status;
    public final ReadOnlyState status;
    public final MutableStateFlow _error;
    public final ReadOnlyState error;
    public final Channel _sendRequests;
    public final Flow receivedMessages;
    public final RecentHashes recentHashes;
    public List sendRequests;
    public Job connection;
    public DatagramSocket socket;
    public long lastSend;

    /** The setting (a system property) that points the broadcasts elsewhere, e.g. at this machine in runs and tests. */
    public static final String BROADCAST_SETTING = "cyletor.udpmesh.broadcast";

    /**
     * The address every packet is sent to: the setting, else 255.255.255.255 together with the
     * network interfaces' own broadcast addresses. On this machine 127.255.255.255 reaches every
     * simulated radio (127.0.0.1 reaches only one of the sockets sharing the port).
     */
    public static String broadcastAddress() {
        return System.getProperty(BROADCAST_SETTING, "255.255.255.255");
    }

    /** False when the setting points the broadcasts somewhere, so that they go there only. */
    public static boolean useInterfaceBroadcasts() {
        return System.getProperty(BROADCAST_SETTING) == null;
    }

    public UdpMeshLink(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this._status = StateFlows.create(ConnectionState2.OFF);
        this.status = ReadOnlyStates.wrap(this._status);
        this._error = StateFlows.create(null);
        this.error = ReadOnlyStates.wrap(this._error);
        // Buffered channel of capacity 64; receivedMessages is built on this same channel, so
        // whatever is put here is what collectors see.
        this._sendRequests = ChannelFactory.create(64, 5, null);
        this.receivedMessages = FlowKt.receiveAsFlow(this._sendRequests);
        this.recentHashes = new RecentHashes();
        // Starts as the empty list until a list of send requests is assigned.
        this.sendRequests = EmptyItemList.INSTANCE;
    }

    @Override
    public ReadOnlyState getConnectionState() {
        return this.status;
    }

    @Override
    public Flow getIncoming() {
        return this.receivedMessages;
    }

    @Override
    public ReadOnlyState getHandshakeFailure() {
        return this.error;
    }

    /**
     * Launches a connection only when none exists or the previous one has finished, so repeated
     * calls while running do nothing.
     */
    @Override
    public void start() {
        Job downloadWorkerJob = this.connection;
        if (downloadWorkerJob == null || !downloadWorkerJob.isActive()) {
            // CONNECTING is published before launching, so observers see it even if the task fails
            // at once.
            this._status.setValue(ConnectionState2.CONNECTING);
            // reads the default dispatcher; the value itself is unused
            CoroutineDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
            this.connection = CoroutineFlowBuffer.launch(this.scope, CoroutineContextHolder.INSTANCE, new BackgroundTask(this, null, (byte) 7), 2);
            return;
        }
    }

    @Override
    public void stop() {
        // Cancels the job before closing the socket, so the task is not left running on a closed
        // socket; status always ends as OFF.
        Job downloadWorkerJob = this.connection;
        if (downloadWorkerJob != null) {
            downloadWorkerJob.cancel(null);
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
        }
        this.socket = null;
        this._status.setValue(ConnectionState2.OFF);
    }

    @Override
    public Object send(byte[] bArr, Continuation continuation) {
        // Without a socket, meaning not started or already stopped, the send reports false instead
        // of failing.
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket == null) {
            return Boolean.FALSE;
        }
        // packets longer than 200 bytes are refused
        if (bArr.length > 200) {
            return Boolean.FALSE;
        }
        // remembers the content hashes of the last 64 packets sent
        synchronized (this.recentHashes) {
            // Hashing the content means two packets with the same bytes give the same entry, and
            // the oldest entries are dropped first.
            this.recentHashes.addLast(Integer.valueOf(Arrays.hashCode(bArr)));
            while (this.recentHashes.size > 64) {
                this.recentHashes.removeFirst();
            }
        }
        // reads the default dispatcher; the value itself is unused
        CoroutineDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        // The actual datagram send runs in the coroutine context passed here, and its result
        // becomes the return value.
        return CoroutineFlowBuffer.withContext(CoroutineContextHolder.INSTANCE, new MapSyncCoroutine(this, datagramSocket, bArr, null, (byte) 8), continuation);
    }

    /**
     * Builds "message: ExceptionName (detail)", with the bracketed part left out when the
     * throwable has no message; status turns DOWN and the text goes to stderr.
     */
    public final void reportError(String str, Throwable th) {
        this._error.setValue(ConcatUtils.concatFour(str, ": ", th.getClass().getSimpleName(), th.getMessage() != null ? MiscUtils.concatThree(" (", th.getMessage(), ")") : ""));
        this._status.setValue(ConnectionState2.DOWN);
        java.io.PrintStream printStream = java.lang.System.err;
        printStream.println("UdpMeshLink " + this._error.getValue());
        th.printStackTrace();
    }
}
