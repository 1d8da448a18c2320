/*
 * Packs nine unrelated coroutine bodies into one Function2 class, and switching_field chooses
 * which one runs. The bodies fetch a JSON document over HTTP, send a string, swap a pending sync
 * job, run work against a database or an item, attach a lifecycle observer, push waypoints to a
 * map source, clear a flag, and run a UDP receive loop. invoke calls create to build a fresh
 * instance with the same switching_field and captured values, then runs invokeSuspend on it once.
 * Each body reads its inputs from captured and receiver and casts them to the types the matching
 * constructor call stored there.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Result.Failure;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class BackgroundTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    /**
     * Value that every body casts to its own type, such as an AppUpdater in case 0 or a
     * UdpMeshLink in case 7. A constructor sets it once and nothing reassigns it.
     */
    public final Object captured;
    /**
     * Selects which body create, invokeSuspend and invoke run. Values 0 to 7 each have their own
     * case, and any other value falls to the default body, which create builds with 8.
     */
    public final byte switching_field;
    /**
     * For cases 0, 2, 3, 4 and 7, create sets this to the first argument passed to invoke. For the
     * other cases it is a second captured value given to the four-argument constructor.
     */
    public Object receiver;

    /**
     * Builds a new instance for one run. Cases that use the invoke argument store it in the new
     * receiver. Cases 1, 5, 6 and 8 instead copy this instance's receiver and captured across and
     * ignore obj.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (switching_field) {
            case 0: {
                BackgroundTask backgroundTask = new BackgroundTask((AppUpdater) this.captured, continuation, (byte) 0);
                backgroundTask.receiver = obj;
                return backgroundTask;
            }
            case 1:
                return new BackgroundTask((Messenger) this.receiver, (String) this.captured, continuation, (byte) 1);
            case 2: {
                BackgroundTask backgroundTask = new BackgroundTask((SyncManager) this.captured, continuation, (byte) 2);
                backgroundTask.receiver = obj;
                return backgroundTask;
            }
            case 3: {
                // The two-argument constructor fixes switching_field at 3, so no byte is passed
                // here.
                BackgroundTask backgroundTask = new BackgroundTask(continuation, (AnimationState) this.captured);
                backgroundTask.receiver = obj;
                return backgroundTask;
            }
            case 4: {
                BackgroundTask backgroundTask = new BackgroundTask((LifecycleWatcher) this.captured, continuation, (byte) 4);
                backgroundTask.receiver = obj;
                return backgroundTask;
            }
            case 5:
                return new BackgroundTask((MutableState) this.receiver, (State) this.captured, continuation, (byte) 5);
            case 6:
                return new BackgroundTask((List) this.receiver, (MutableState) this.captured, continuation, (byte) 6);
            case 7: {
                BackgroundTask backgroundTask = new BackgroundTask((UdpMeshLink) this.captured, continuation, (byte) 7);
                backgroundTask.receiver = obj;
                return backgroundTask;
            }
            default:
                return new BackgroundTask((ItemProvider) this.receiver, (AnimationState) this.captured, continuation, (byte) 8);
        }
    }

    /**
     * Every body first passes obj to ResultCheck.throwOnFailure before it touches captured; case 7
     * reads its scope first.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switching_field) {
            case 0: {
                ResultCheck.throwOnFailure(obj);
                final AppUpdater appUpdater = (AppUpdater) this.captured;
                Object result;
                try {
                    // Any Throwable from building the URL, the HttpURLConnection cast, connecting,
                    // reading or parsing is caught below and turned into a Failure. This case
                    // therefore yields either the parsed JSONObject or null.
                    String url = appUpdater.repository.getBaseUrl() + "/app/latest.json";
                    URLConnection openConnection = new URL(url).openConnection();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    // Ten-second limits on connecting and on each read keep a stalled server from
                    // holding this coroutine indefinitely.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(10000);
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        result = new JSONObject(TextDecoding.readText(StreamUtils.readBytes(inputStream)));
                    } catch (Throwable th) {
                        // On a read or parse error the stream is closed with the error attached,
                        // and the error is then rethrown to the outer catch.
                        Closeables.closeFinally(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                // A Failure becomes null, so the caller cannot tell why a fetch failed.
                return !(result instanceof Failure) ? result : null;
            }
            case 1:
                ResultCheck.throwOnFailure(obj);
                ((Messenger) this.receiver).sender.send((String) this.captured);
                return Unit.INSTANCE;
            case 2: {
                ResultCheck.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                final SyncManager syncManager = (SyncManager) this.captured;
                // Takes the current pending job out of the slot and hands it to the newly launched
                // work.
                Job previousJob = (Job) syncManager.pendingJob.getAndSet(null);
                AtomicReference pendingJob = syncManager.pendingJob;
                Job resultAtom = BuildersKt.launch(coroutineScope, null, new SuspendWork(previousJob, syncManager, null, (byte) 1), 3);
                boolean started = true;
                // Installs the new job only while the slot is still empty. If another caller
                // stored a job after the getAndSet, the loop stops and returns false, and the job
                // launched here is not stored. A failed compareAndSet that then reads null just
                // retries.
                while (!pendingJob.compareAndSet(null, resultAtom)) {
                    if (pendingJob.get() != null) {
                        started = false;
                        break;
                    }
                }
                return Boolean.valueOf(started);
            }
            case 3: {
                ResultCheck.throwOnFailure(obj);
                // The database comes from the ResultScope passed to invoke, and whatever run
                // returns becomes this case's result.
                AstralDatabase astralDb = ((ResultScope) this.receiver).getAstralDB();
                return ((AnimationState) this.captured).run(astralDb);
            }
            case 4: {
                ResultCheck.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                LifecycleWatcher lifecycleWatcher = (LifecycleWatcher) this.captured;
                LifecycleRegistry lifecycleRegistry = lifecycleWatcher.lifecycle;
                // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED,
                // so only DESTROYED fails this test. In that case the observer is never added and
                // the scope's context is cancelled instead.
                if (lifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycleRegistry.addObserver(lifecycleWatcher);
                } else {
                    JobCancellation.cancelContext(coroutineScope2.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultCheck.throwOnFailure(obj);
                final State mapState = (MutableState) this.receiver;
                Set set2 = GroupMapKt.SyncCollectionNames;
                final org.maplibre.android.maps.l map = (org.maplibre.android.maps.l) mapState.getValue();
                // With no map yet, the waypoint list is ignored and nothing is kept for later.
                if (map != null) {
                    Iterable iterable = (List) ((State) this.captured).getValue();
                    // Capacity comes from the iterable's size, or 10 when that size is not known.
                    final ArrayList<Feature> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Waypoint droppedPin : (Iterable<Waypoint>) iterable) {
                        // GeoJSON points take longitude first, so a waypoint at latitude 48.1,
                        // longitude 11.6 becomes Point.fromLngLat(11.6, 48.1).
                        Feature fromGeometry = Feature.fromGeometry(Point.fromLngLat(droppedPin.longitude, droppedPin.latitude));
                        fromGeometry.addStringProperty("id", droppedPin.id);
                        // The color property is the color of the marker style that MarkerPicker
                        // looks up from the waypoint's style.
                        fromGeometry.addStringProperty("color", MarkerPicker.markerStyle(droppedPin.style).color);
                        fromGeometry.addStringProperty("name", droppedPin.name);
                        arrayList.add(fromGeometry);
                    }
                    FeatureCollection fromFeatures2 = FeatureCollection.fromFeatures(arrayList);
                    // The whole collection is passed in one call; an empty waypoint list yields an
                    // empty FeatureCollection.
                    GroupMapKt.updateGeoJsonSource(map, "waypoints", fromFeatures2);
                }
                return Unit.INSTANCE;
            }
            case 6:
                ResultCheck.throwOnFailure(obj);
                // Only a non-empty list sets the flag to false; an empty list leaves the state as
                // it was.
                if (!((List) this.receiver).isEmpty()) {
                    MutableState mutableState = (MutableState) this.captured;
                    Set set = GroupMapKt.SyncCollectionNames;
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 7: {
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                ResultCheck.throwOnFailure(obj);
                final UdpMeshLink udpMeshLink = (UdpMeshLink) this.captured;
                Object createFailure;
                try {
                    // The socket is created unbound so that address reuse and broadcast can be set
                    // before bind, since setReuseAddress has no defined effect once the socket is
                    // bound.
                    DatagramSocket datagramSocket = new DatagramSocket(null);
                    createFailure = datagramSocket;
                    datagramSocket.setReuseAddress(true);
                    datagramSocket.setBroadcast(true);
                    datagramSocket.bind(new InetSocketAddress(47811));
                } catch (Throwable th3) {
                    createFailure = new Failure(th3);
                }
                Throwable exceptionOrNull = ResultUtils.exceptionOrNull(createFailure);
                // If creating or binding fails, the error is reported and the case ends without
                // storing a socket or changing the status.
                if (exceptionOrNull != null) {
                    udpMeshLink.reportError("open port 47811", exceptionOrNull);
                } else {
                    final DatagramSocket datagramSocket2 = (DatagramSocket) createFailure;
                    // The link's socket and UP status are published only after a successful bind.
                    udpMeshLink.socket = datagramSocket2;
                    udpMeshLink._status.setValue(ConnectionState2.UP);
                    // One 2048-byte buffer is reused for every receive, and DatagramPacket
                    // truncates any longer datagram to that size.
                    byte[] bArr = new byte[2048];
                    // The scope is checked only between packets, so a receive that is blocked
                    // keeps waiting until a packet arrives or the socket fails.
                    while (ResultPolicy.isActive(coroutineScope3)) {
                        final DatagramPacket datagramPacket = new DatagramPacket(bArr, 2048);
                        Object obj2;
                        try {
                            datagramSocket2.receive(datagramPacket);
                            obj2 = Unit.INSTANCE;
                        } catch (Throwable th4) {
                            obj2 = new Failure(th4);
                        }
                        Throwable exceptionOrNull2 = ResultUtils.exceptionOrNull(obj2);
                        if (exceptionOrNull2 != null) {
                            // A receive error is reported only while the scope is still active;
                            // either way the loop ends and the case returns.
                            if (ResultPolicy.isActive(coroutineScope3)) {
                                udpMeshLink.reportError("receive", exceptionOrNull2);
                            }
                            return Unit.INSTANCE;
                        }
                        // The received bytes are copied out because the next receive overwrites
                        // the shared buffer while the launched work may still be reading them.
                        final byte[] copyOf = Arrays.copyOf(datagramPacket.getData(), datagramPacket.getLength());
                        int hashCode = Arrays.hashCode(copyOf);
                        boolean remove;
                        // A packet whose content hash is already in recentHashes is dropped, and
                        // its hash is removed, so a second identical packet gets through. The set
                        // is locked because it is shared.
                        synchronized (udpMeshLink.recentHashes) {
                            remove = udpMeshLink.recentHashes.remove(Integer.valueOf(hashCode));
                        }
                        if (!remove) {
                            UnsignedLongRandom unsignedLongRandom = RandomSource.unsigned;
                            // skips about 5% of the remaining packets at random
                            if (!(RandomSource.provider.getRandom().nextDouble() < 0.05d)) {
                                // Each accepted packet is handled in its own coroutine on the
                                // link's scope, so the loop goes straight back to receive.
                                BuildersKt.launch(udpMeshLink.scope, null, new SuspendWork(udpMeshLink, copyOf, null, (byte) 8), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ResultCheck.throwOnFailure(obj);
                // An empty title skips the call. Any title of one or more characters runs the
                // captured action with a copy of the item rather than the item itself.
                if (((ItemProvider) this.receiver).title.length() > 0) {
                    ((AnimationState) this.captured).run(ItemProvider.copy$default((ItemProvider) this.receiver, null, false, null, false, 30));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes switching_field at 3; receiver stays null until create sets it.
     */
    public BackgroundTask(Continuation continuation, AnimationState animationState) {
        super(2, continuation);
        this.switching_field = 3;
        this.captured = animationState;
    }

    /**
     * Builds cases that hold a single captured value; create fills in receiver afterwards.
     */
    public BackgroundTask(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.switching_field = b;
        this.captured = obj;
    }

    /**
     * Used by create for cases 1, 5, 6 and 8, which carry two values. Here receiver is a captured
     * value, not the invoke argument.
     */
    public BackgroundTask(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.switching_field = b;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Runs one pass of the body for obj, with obj2 as the continuation. Cases 0, 2, 3 and 7 return
     * what invokeSuspend returns, such as the JSONObject or null for case 0 or the Boolean for
     * case 2. The other cases discard that value and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switching_field) {
            case 0:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((BackgroundTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                ((BackgroundTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
