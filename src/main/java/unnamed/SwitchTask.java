/*
 * Packs many small deferred actions into one Supplier. Each instance stores a kind byte and two
 * untyped operands, and invoke switches on the kind, casts the operands to that case's types and
 * runs it. The cases cover HTTP/2 settings merging and its listener callback, a map from
 * alternative JSON names to element indices, and semantics collection over a modifier node chain.
 * They also cover map-screen callbacks, sending a ping with a state-flow update, scatter-set
 * iteration, text handle positions and opening a link. Most cases return Unit; a few return a
 * computed map, holder, descriptor, match or packed position.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.foundation.interaction.Interaction;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.internal.http2.ErrorCode;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlin.text.Regex;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import androidx.compose.runtime.MutableState;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.Modifier.Node;
import unnamed.TrackRecorder.TrackAdjuster;

public final class SwitchTask implements Supplier {
    /**
     * Selects the case in invoke. Values 0 to 28 have their own case; any other value falls to the
     * default branch.
     */
    public final byte kind;
    /**
     * Operands whose runtime types must match what the selected case casts them to; a mismatch
     * fails with ClassCastException at the first cast.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the link-opening task, kind 28, from the link to open and the opener whose context
     * starts the activity.
     */
    public SwitchTask(TextLinkScope listener, LinkItem link, UriOpener opener) {
        kind = 28;
        this.first = link;
        this.second = opener;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Shared scratch values: i is the stream index in case 0, the sent flag in case 8 and the
        // fallback request code in case 25. result stays null unless a case assigns it.
        int i = 0;
        Http2Stream[] streamsToUpdate = null;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    // Applies settings received from the peer: merges them into the connection,
                    // resizes every stream's send window by the change in initial window size, and
                    // schedules the listener callback.
                    ConnectionReader reader = (ConnectionReader) this.first;
                    Settings settings = (Settings) this.second;
                    ObjectRef newPeerSettings = new ObjectRef();
                    Http2Connection connection = (Http2Connection) reader.connection;
                    long delta;
                    // The writer lock is taken before the connection lock, and the connection lock
                    // is released before the streams are touched. Keeping that order avoids
                    // lock-order inversions with other writers.
                    synchronized (connection.writer) {
                        synchronized (connection) {
                            Settings previous = connection.peerSettings;
                            Settings merged = new Settings();
                            // Merges over the ten setting ids: first every id set in the previous
                            // settings, then every id in the new frame, which overwrites. Example:
                            // previous id 4 = 65535 and new id 4 = 100000 give merged id 4 =
                            // 100000 and delta 34465.
                            for (int i1 = 0; i1 < 10; i1++) {
                                if ((1 << i1 & previous.set) != 0) {
                                    merged.put(i1, previous.values[i1]);
                                }
                            }
                            for (int i1 = 0; i1 < 10; i1++) {
                                if ((1 << i1 & settings.set) != 0) {
                                    merged.put(i1, settings.values[i1]);
                                }
                            }
                            newPeerSettings.element = merged;
                            delta = (long) merged.getInitialWindowSize() - previous.getInitialWindowSize();
                            // Streams are snapshotted only when the window size actually changed
                            // and some stream exists, so result stays null otherwise and the
                            // update loop below is skipped.
                            if (delta != 0L && !connection.streams.isEmpty()) {
                                streamsToUpdate = (Http2Stream[]) connection.streams.values().toArray(new Http2Stream[0]);
                                result = streamsToUpdate;
                            }
                            Settings applied = (Settings) newPeerSettings.element;
                            connection.peerSettings = applied;
                            // The listener callback (kind 1) is queued on the settings queue with
                            // the same reference, so it sees the merged settings off this reader
                            // thread.
                            TaskQueue.executeDefault(connection.settingsQueue, connection.connectionName + " onSettings", 0L,
                                    new SwitchTask(connection, newPeerSettings, (byte) 1), 6);
                        }
                        try {
                            // Sends the merged settings while still holding the writer lock. An
                            // IOException closes the whole connection with PROTOCOL_ERROR instead
                            // of propagating.
                            connection.writer.writeSettings((Settings) newPeerSettings.element);
                        } catch (IOException e) {
                            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                            connection.close(code, code, e);
                        }
                    }
                    if (result != null) {
                        int length = streamsToUpdate.length;
                        for (; i < length; i++) {
                            Http2Stream stream = streamsToUpdate[i];
                            // Each stream's limit moves by delta under its own lock. Waiting
                            // writers are woken only when delta is positive, because a smaller
                            // window cannot unblock them.
                            synchronized (stream) {
                                stream.writeBytesMaximum += delta;
                                if (delta > 0L) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Http2Connection connection = (Http2Connection) this.first;
                    ObjectRef settingsRef = (ObjectRef) this.second;
                    // Runs on the settings queue scheduled by case 0 and hands the merged settings
                    // to the connection's listener.
                    connection.listener.onSettings(connection, (Settings) settingsRef.element);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) this.first;
                    Json format = (Json) this.second;
                    // Builds a map from each alternative JSON name to the index of the element
                    // that declares it, after validating the naming against the format.
                    Map map = new LinkedHashMap<>();
                    JsonConfiguration json = format.getConfiguration();
                    JsonNaming.validate(format, descriptor);
                    int elementCount = descriptor.getElementsCount();
                    for (int i1 = 0; i1 < elementCount; i1++) {
                        Iterable annotations = descriptor.getElementAnnotations(i1);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                list.add(annotation);
                            }
                        }
                        // An element counts only if it carries exactly one JsonNames annotation;
                        // zero or several yield null and the element is skipped.
                        JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String elementName;
                                    if (ComposeUtils.areEqual(descriptor.getKind(), SerialKinds.enumKind)) {
                                        elementName = "enum value";
                                    } else {
                                        elementName = "property";
                                    }
                                    // A name already in the map throws, whether another element or
                                    // the same element listed it earlier. Example: element 0 names
                                    // a and b, and element 1 names b, so element 1's b throws,
                                    // citing both elements. The message says enum value or
                                    // property depending on the descriptor kind.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + elementName + " "
                                                + descriptor.getElementName(i1)
                                                + " is already one of the names for " + elementName + " "
                                                + descriptor.getElementName(((Number) MapUtils.getValue(name, map)).intValue())
                                                + " in " + descriptor;
                                        throw new JsonException(JsonErrors.format(-1, message, null, null, null));
                                    }
                                    map.put(name, i1);
                                }
                            }
                        }
                    }
                    // Returns the shared empty map when no alternative names were found, so
                    // callers must not mutate the result.
                    return map.isEmpty() ? EmptyMap.INSTANCE : map;
                }
            case 3:
                {
                    // Collects semantics from a node chain into the configuration held by config,
                    // applying every semantics node and every semantics delegate.
                    ComposeSetup setup = (ComposeSetup) this.first;
                    ObjectRef config = (ObjectRef) this.second;
                    NodeChain chain = setup.nodes;
                    // Bit 8 marks semantics nodes; the aggregate bit on the head lets the whole
                    // chain be skipped when no node carries it.
                    if ((chain.getHead$ui().getAggregateChildKindSet$ui() & 8) != 0) {
                        // Walks from the tail toward the head by parent links, and only nodes
                        // whose kind set has the semantics bit are expanded.
                        for (Node node = chain.getTail$ui(); node != null; node = node.getParent$ui()) {
                            if ((node.getKindSet$ui() & 8) != 0) {
                                Node inner = node;
                                MutableVector stack = null;
                                while (inner != null) {
                                    if (inner instanceof SemanticsModifierNode) {
                                        SemanticsModifierNode semantics = (SemanticsModifierNode) inner;
                                        // A node that clears descendant semantics replaces the
                                        // configuration with a fresh one, dropping everything
                                        // collected so far, and marks it as clearing.
                                        if (semantics.getShouldClearDescendantSemantics()) {
                                            SemanticsConfiguration fresh = new SemanticsConfiguration();
                                            config.element = fresh;
                                            fresh.setClearingSemantics(true);
                                        }
                                        if (semantics.getShouldMergeDescendantSemantics()) {
                                            ((SemanticsConfiguration) config.element).setMergingSemanticsOfDescendants(true);
                                        }
                                        semantics.applySemantics((SemanticsPropertyReceiver) config.element);
                                    } else if ((inner.getKindSet$ui() & 8) != 0 && inner instanceof DelegatingNode) {
                                        Node child = ((DelegatingNode) inner).getDelegate$ui();
                                        int size = 0;
                                        for (; child != null; child = child.getChild$ui()) {
                                            if ((child.getKindSet$ui() & 8) != 0) {
                                                if (++size == 1) {
                                                    inner = child;
                                                } else {
                                                    if (stack == null) {
                                                        // The stack is created lazily with room for 16
                                                        // nodes, so a chain without branching delegates
                                                        // allocates nothing.
                                                        stack = new MutableVector(new Node[16], 0);
                                                    }
                                                    if (inner != null) {
                                                        stack.add(inner);
                                                        inner = null;
                                                    }
                                                    stack.add(child);
                                                }
                                            }
                                        }
                                        // A single matching delegate is visited directly.
                                        if (size == 1) {
                                            continue;
                                        }
                                    }
                                    // Takes the next pending node from the stack; the inner walk
                                    // for this chain node ends when this yields null.
                                    inner = Nodes.pop(stack);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SaveableStateRegistry owner = (SaveableStateRegistry) this.first;
                    SaveableStateHolder options = (SaveableStateHolder) this.second;
                    // Creates a state holder over the registry with an empty map of restored
                    // values and the given options.
                    return new LazySaveableStateHolder(owner, EmptyMap.INSTANCE, options);
                }
            case 5:
                {
                    Supplier action = (Supplier) this.first;
                    IntHolder taps = (IntHolder) this.second;
                    // The action runs on every seventh tap.
                    taps.setIntValue(taps.getIntValue() + 1);
                    // The counter is reset before the action runs, so an action that throws still
                    // leaves it at 0. Example: 6 taps stored, a tap raises it to 7, it resets, and
                    // the action runs.
                    if (taps.getIntValue() >= 7) {
                        taps.setIntValue(0);
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Context context = (Context) this.first;
                    Waypoint position = (Waypoint) this.second;
                    // Opens the waypoint's latitude and longitude through the coordinate helper in
                    // the given context.
                    CoordinateUtils.openCoordinates(context, position.latitude, position.longitude);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Waypoint position = (Waypoint) this.first;
                    ((MutableState) this.second).setValue(new MapState(position.label, position.latitude, position.longitude));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Sends a ping to the peer with the given key, records its status in the
                    // session's ping map, and starts the follow-up only when it went out.
                    MapViewModel model = (MapViewModel) this.first;
                    String key = ((ListItem) this.second).key;
                    PingSession session = new PingSession(model.radio);
                    String messageId = MessageIds.newId();
                    // The ping is offered to the outbox regardless of whether a direct send is
                    // also attempted below.
                    boolean queued = session.outbox.offer(new PingFrame(messageId, session.deviceId, key));
                    int delivered;
                    // A direct send is tried only when the session is connected, knows the peer
                    // and has a link.
                    if (session.isConnected() && session.hasPeer(key)) {
                        PeerLink link = session.link;
                        if (link != null) {
                            MessageType type = MessageType.PING;
                            int peerHash = MessageIds.peerHash(key);
                            // The 12-byte payload is the message id bytes followed by a 4-byte
                            // peer hash, so the id bytes must fit in the first 8 bytes or
                            // ByteBuffer throws BufferOverflowException.
                            byte[] payload = ByteBuffer.allocate(12).put(MessageIds.toBytes(messageId)).putInt(peerHash).array();
                            byte[] frame = link.encode(type, payload);
                            // Counts as delivered only when encoding produced a frame and the send
                            // result is not a SendFailure.
                            if (frame != null ? !(link.send(frame) instanceof SendFailure) : false) {
                                delivered = 1;
                            } else {
                                delivered = 0;
                            }
                        } else {
                            delivered = 0;
                        }
                    } else {
                        delivered = 0;
                    }
                    // Either a queued ping or a delivered frame counts as sent: i becomes 1 and
                    // the status is SENT, otherwise NOT_CONNECTED.
                    if (queued || delivered != 0) {
                        i = 1;
                    }
                    PingStatus status = new PingStatus(messageId, key, i != 0 ? PingState.SENT : PingState.NOT_CONNECTED,
                            ((Number) session.clock.invoke()).longValue());
                    MutableStateFlow pings = session.pings;
                    Object expected;
                    Map updated;
                    // Copy-and-swap loop: each pass builds a new map from the current value and
                    // retries if another writer changed the flow in between. An empty current map
                    // becomes a single-entry map; otherwise a copy with this key's status replaced
                    // is used.
                    do {
                        Object value;
                        expected = value = pings.getValue();
                        Map current = (Map) value;
                        if (current.isEmpty()) {
                            updated = Collections.singletonMap(key, status);
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(current);
                            copy.put(key, status);
                            updated = copy;
                        }
                    } while (!pings.compareAndSet(expected, updated));
                    // The follow-up coroutine for this key and message id is launched only for a
                    // ping marked SENT.
                    if (i != 0) {
                        Coroutines.launch(session.scope, null, session.followUp(key, messageId), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    MapViewModel model = (MapViewModel) this.first;
                    String id = ((Waypoint) this.second).id;
                    // Starts a coroutine in the model's scope that works on the waypoint's id.
                    Coroutines.launch(ScopeHolder.scopeOf(model), null, new SuspendAction2(model, id, null, (byte) 27), 3);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    AnimationState events = (AnimationState) this.first;
                    PositionRecord record = (PositionRecord) this.second;
                    // Reports the record as selected through the event dispatcher.
                    events.dispatch(new PositionSelected(record));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    MapViewModel model = (MapViewModel) this.first;
                    String regionId = ((RegionInfo) this.second).id;
                    CoroutineScope scope = ScopeHolder.scopeOf(model);
                    CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
                    // Starts a MapTask for the region on the background context element in the
                    // model's scope.
                    Coroutines.launch(scope, ContextElements.background, new MapTask(model, regionId, null, (byte) 1), 2);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    MapState state = (MapState) this.first;
                    ((MutableState) this.second).setValue(state);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Context context = (Context) this.first;
                    MapState state = (MapState) this.second;
                    // Opens the map state's coordinates, as case 6 does for a waypoint.
                    CoordinateUtils.openCoordinates(context, state.latitude, state.longitude);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    MapViewModel model = (MapViewModel) this.first;
                    // Toggles satellite mode from the state's current value. Example: true becomes
                    // false, which is pushed to the flow and stored under satellite. The apply
                    // call writes the preference asynchronously.
                    boolean enabled = !(Boolean) ((State) this.second).getValue();
                    MutableStateFlow satelliteMode = model.satelliteMode;
                    Boolean value = enabled;
                    satelliteMode.setValue(value);
                    model.uiPrefs.edit().putBoolean("satellite", enabled).apply();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    IntHolder holder = (IntHolder) this.first;
                    MutableState state = (MutableState) this.second;
                    // Resets the counter to 0 and switches the page state to GROUP.
                    holder.setIntValue(0);
                    state.setValue(Page.GROUP);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    MapViewModel model = (MapViewModel) this.first;
                    // Toggles tester tools on the model and shows a short toast naming the
                    // resulting mode.
                    Toast.makeText((Context) this.second, model.toggleTesterTools() ? "Tester tools on" : "Tester tools hidden", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    CounterFlow flow = (CounterFlow) this.first;
                    Callback callback = (Callback) this.second;
                    // The callback runs only while the flow's counter reads exactly zero; any
                    // other count does nothing.
                    if (((AtomicCounter) flow.counter).get() == 0) {
                        callback.call();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    String serialName = (String) this.first;
                    SealedClassSerializer source = (SealedClassSerializer) this.second;
                    // Returns the sealed serializer's descriptor; the serial name operand does not
                    // affect the result.
                    return source.getDescriptor();
                }
            case 19:
                {
                    RequestBuilder tracker = (RequestBuilder) this.first;
                    LocationCallback listener = (LocationCallback) this.second;
                    ((LocationManager) tracker.source).removeUpdates(listener);
                    MutableStateFlow state = (MutableStateFlow) tracker.state;
                    TrackingState stopped = TrackingState.STOPPED;
                    state.setValue(stopped);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ((AnimationState) this.first).dispatch((Interaction) this.second);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ScatterSet set = (ScatterSet) this.first;
                    Collector collector = (Collector) this.second;
                    // Scans groups 0 through metadata.length - 2; with fewer than two longs,
                    // nothing is visited.
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    int lastIndex = metadata.length - 2;
                    // Visits every occupied slot, eight metadata bytes per group.
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is skipped when every byte has its high bit set and its low
                            // bit clear, which means it holds no occupied slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // All groups before lastIndex visit 8 slots and the last visits 7.
                                // Example: lastIndex 1 gives 8 slots for group 0 and 7 for group
                                // 1, and the short group then ends the scan.
                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A metadata byte below 128 marks an occupied slot, so its
                                    // element at index group*8+slot goes to the collector.
                                    // Example: group 2, slot 3 gives index 19.
                                    if ((0xffL & slots) < 128L) {
                                        collector.accept(elements[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Regex regex = (Regex) this.first;
                    String input = (String) this.second;
                    // Searches the input for the regex starting at index 0; the result comes from
                    // RegexUtils.find.
                    Matcher matcher = regex.toPattern().matcher(input);
                    return RegexUtils.find(matcher, 0, input);
                }
            case 23:
                ((ObjectRef) this.first).element = PropertyLookup.get((PropertyMap) this.second, PropertyKeys.key);
                return Unit.INSTANCE;
            case 24:
                {
                    RouteTracker tracker = (RouteTracker) this.first;
                    // Computes where the dragged selection handle sits, using the width and height
                    // packed into the state's value.
                    long size = ((ValueKey) ((MutableState) this.second).getValue()).value;
                    SelectionRange range = tracker.getSelection();
                    long position;
                    if (range != null) {
                        Handle handle = tracker.getDraggingHandle();
                        int branch;
                        // With no selection or no dragged handle, the fixed fallback value is
                        // returned. The switch map turns the handle into a branch: 1 uses the
                        // selection start, 2 the end, and 3 or any other value logs a failure and
                        // returns null instead of a position.
                        if (handle == null) {
                            branch = -1;
                        } else {
                            branch = bn2.$SwitchMap$unnamed$zr0[handle.ordinal()];
                        }
                        if (branch != -1) {
                            if (branch != 1) {
                                if (branch != 2) {
                                    if (branch != 3) {
                                        Logger2.unreachable();
                                        return result;
                                    }
                                    Logger2.fail("SelectionContainer does not support cursor");
                                    return result;
                                }
                                position = SelectionGeometry.handlePosition(tracker, size, range.end);
                            } else {
                                position = SelectionGeometry.handlePosition(tracker, size, range.start);
                            }
                        } else {
                            position = 9205357640488583168L;
                        }
                    } else {
                        position = 9205357640488583168L;
                    }
                    result = new Duration(position);
                    return result;
                }
            case 25:
                {
                    Context context = (Context) this.first;
                    TextClassification classification = (TextClassification) this.second;
                    String text = classification.getText();
                    // The request code is the hash of the classified text, or 0 when there is
                    // none, so two equal texts share one code.
                    PendingIntents.register(PendingIntent.getActivity(context, text != null ? text.hashCode() : i,
                            classification.getIntent(), 201326592));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    AnimationState events = (AnimationState) this.second;
                    // Launches an EventTask that uses the dispatcher in the given scope.
                    Coroutines.launch(scope, null, new EventTask(events, null, (byte) 15), 1);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    TrackRecorder recorder = (TrackRecorder) this.first;
                    // Computes the handle position for the current drag: an x clamped to the
                    // line's extent and the line's vertical center, packed into one long, or the
                    // fixed fallback value.
                    long size = ((ValueKey) ((MutableState) this.second).getValue()).value;
                    Duration dragPosition = recorder.getDragPosition();
                    long packedPosition;
                    compute: {
                        if (dragPosition != null) {
                            long rawPosition = dragPosition.packedValue;
                            Route route = recorder.getRoute();
                            if (route != null && route.text.length() != 0) {
                                Handle handle = (Handle) recorder.handleState.getValue();
                                int branch;
                                if (handle == null) {
                                    branch = -1;
                                } else {
                                    branch = d23.$SwitchMap$unnamed$zr0[handle.ordinal()];
                                }
                                if (branch != -1) {
                                    long offsetBits;
                                    // Branches 1 and 2 take the high 32 bits of the packed
                                    // selection range as the offset and branch 3 the low 32 bits.
                                    // Any other mapped value logs unreachable and returns null.
                                    if (branch != 1 && branch != 2) {
                                        if (branch != 3) {
                                            Logger2.unreachable();
                                            return result;
                                        }
                                        long selection = recorder.getSelectionRange().packedRange;
                                        int empty = Ranges.emptyFlag;
                                        offsetBits = selection & 0xffffffffL;
                                    } else {
                                        long selection = recorder.getSelectionRange().packedRange;
                                        int empty = Ranges.emptyFlag;
                                        offsetBits = selection >> 32;
                                    }
                                    int offset = (int) offsetBits;
                                    TrackAdjuster trackAdjuster = recorder.adjuster;
                                    if (trackAdjuster != null) {
                                        TextLayoutResultProxy layoutResult = trackAdjuster.getLayoutResult();
                                        if (layoutResult != null) {
                                            TrackAdjuster trackAdjuster2 = recorder.adjuster;
                                            if (trackAdjuster2 != null) {
                                                Route text = (Route) trackAdjuster2.textState.value;
                                                if (text != null) {
                                                    // The offset is mapped into the transformed text and
                                                    // clamped to the range from 0 to the text length, so
                                                    // an out-of-range mapping still yields a valid line.
                                                    int transformed = MathUtils.clampInt(recorder.offsetMapping.originalToTransformed(offset), 0, text.text.length());
                                                    float horizontal = Float.intBitsToFloat((int) (ValueClassCalls.toInner(layoutResult, rawPosition) >> 32));
                                                    MultiParagraph layout = layoutResult.getValue().getMultiParagraph();
                                                    MultiParagraph lines = layout;
                                                    int line = lines.getLineForOffset(transformed);
                                                    float lineLeft = layout.getLineLeft(line);
                                                    float lineRight = layout.getLineRight(line);
                                                    // The drag x is clamped between the line's left and
                                                    // right edges, whichever order they come in, which
                                                    // also covers right-to-left lines.
                                                    float adjusted = MathUtils.clampFloat(horizontal, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                    if (ValueKey.same(size, 0L)
                                                            || !(Math.abs(horizontal - adjusted) > (int) (size >> 32) / 2)) {
                                                        float lineTop = lines.getLineTop(line);
                                                        float lineCenter = (lines.getLineBottom(line) - lineTop) / 2.0F + lineTop;
                                                        // Packs x into the high 32 bits and the line center
                                                        // into the low 32 bits as raw float bits.
                                                        packedPosition = (long) Float.floatToRawIntBits(adjusted) << 32
                                                                | Float.floatToRawIntBits(lineCenter) & 0xffffffffL;
                                                        break compute;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        packedPosition = 9205357640488583168L;
                    }
                    result = new Duration(packedPosition);
                    return result;
                }
            case 28:
                {
                    LinkItem link = (LinkItem) this.first;
                    UriOpener opener = (UriOpener) this.second;
                    LinkTarget target = (LinkTarget) link.target;
                    // Only URL targets are handled; any other target returns Unit without doing
                    // anything.
                    if (target instanceof UrlTarget) {
                        try {
                            String url = ((UrlTarget) target).url;
                            try {
                                opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                // Wrapping the missing-handler error as IllegalArgumentException
                                // routes it to the outer catch, which also covers any
                                // IllegalArgumentException thrown while starting the activity.
                                throw new IllegalArgumentException(Strings.concat("Can't open ", url, "."), e);
                            }
                        } catch (IllegalArgumentException e) {
                            // A link that cannot be opened is ignored.
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimationState events = (AnimationState) this.first;
                    ItemProvider item = (ItemProvider) this.second;
                    // For kinds above 28, dispatches a copy of the item with its visible flag
                    // inverted.
                    events.dispatch(ItemProvider.copy(item, null, !item.visible, null, false, 27));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor: b picks the case in invoke and is not checked, so obj and obj2 must
     * have the types that case casts them to.
     */
    public SwitchTask(Object obj, Object obj2, byte b) {
        kind = b;
        first = obj;
        second = obj2;
    }
}
