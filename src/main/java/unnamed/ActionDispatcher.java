/*
 * Packs one deferred action into a single Supplier: the constructor stores a kind code and two
 * operands, and run() switches on that code to cast the operands and perform the matching step.
 * Each kind reads its own pair, such as a state and a value to write, a scope and a block to
 * launch, or a list host and one of its entries. Most branches return Unit, but several return a
 * value the caller uses: a route, a rectangle, a Boolean, a Pair or an elapsed-time result.
 * invoke() and run() are the same entry point.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import okhttp3.internal.http2.ErrorCode;
import androidx.compose.ui.layout.Measurable;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ActionDispatcher implements Supplier {
    /**
     * Selects the branch in run(); each value fixes the runtime types that first and second must
     * have, and a mismatch throws ClassCastException there.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The operand order differs from the field order: obj becomes first, obj2 becomes second, and
     * the kind byte comes last.
     */
    public ActionDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        // Kinds 0 to 28 are listed explicitly; any other value, including a negative byte, falls
        // to the HTTP/2 stream listener branch.
        switch (this.kind) {
            case 0:
                return AppServices.handleKeyEvent((AppServices) this.first, (KeyEvent) this.second);
            case 1:
                ListEntry listEntry = (ListEntry) this.first;
                ListHost listHost = (ListHost) this.second;
                ScrollAxisRange scrollAxisRange = listEntry.startPoint;
                ScrollAxisRange scrollAxisRange2 = listEntry.endPoint;
                Float f = listEntry.startOffset;
                Float f2 = listEntry.endOffset;
                // Each delta is the current scroll value minus the last recorded offset, or 0 when
                // either side is missing. For example, a start value of 120 against a stored 100
                // gives 20, so the bounds are refreshed.
                float floatValue = 0.0f;
                float floatValue2 = (scrollAxisRange == null || f == null) ? 0.0f : ((Number) scrollAxisRange.value.run()).floatValue() - f.floatValue();
                if (scrollAxisRange2 != null && f2 != null) {
                    floatValue = ((Number) scrollAxisRange2.value.run()).floatValue() - f2.floatValue();
                }
                // When both deltas are zero, no bounds or layout work is done, and only the stored
                // offsets below are updated.
                if (floatValue2 != 0.0f || floatValue != 0.0f) {
                    int resolveTarget = listHost.resolveTarget(listEntry.index);
                    SemanticsNodeWithAdjustedBounds layoutEntry = (SemanticsNodeWithAdjustedBounds) listHost.layout().get(listHost.startKey);
                    if (layoutEntry != null) {
                        // An IllegalStateException from one node is swallowed so that the other
                        // node's bounds and the invalidate still run.
                        try {
                            AccessibilityNodeInfoCompat nodeHolder = listHost.startNode;
                            if (nodeHolder != null) {
                                nodeHolder.unwrap().setBoundsInScreen(listHost.boundsOf(layoutEntry));
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    SemanticsNodeWithAdjustedBounds layoutEntry2 = (SemanticsNodeWithAdjustedBounds) listHost.layout().get(listHost.endKey);
                    if (layoutEntry2 != null) {
                        try {
                            AccessibilityNodeInfoCompat nodeHolder2 = listHost.endNode;
                            if (nodeHolder2 != null) {
                                nodeHolder2.unwrap().setBoundsInScreen(listHost.boundsOf(layoutEntry2));
                            }
                        } catch (IllegalStateException unused2) {
                        }
                    }
                    listHost.view.invalidate();
                    SemanticsNodeWithAdjustedBounds layoutEntry3 = (SemanticsNodeWithAdjustedBounds) listHost.layout().get(resolveTarget);
                    if (layoutEntry3 != null) {
                        SemanticsNode entryInfo = layoutEntry3.getSemanticsNode();
                        androidx.compose.ui.node.LayoutNode composeSetup = entryInfo != null ? entryInfo.getLayoutNode$ui() : null;
                        if (composeSetup != null) {
                            // The scroll ranges are recorded for the resolved target before the
                            // layout node is applied, so apply sees the new values.
                            if (scrollAxisRange != null) {
                                listHost.startValues.set(resolveTarget, scrollAxisRange);
                            }
                            if (scrollAxisRange2 != null) {
                                listHost.endValues.set(resolveTarget, scrollAxisRange2);
                            }
                            listHost.apply(composeSetup);
                        }
                    }
                }
                // The offsets are refreshed whether or not anything moved, so the next call
                // measures its delta from this frame's values.
                if (scrollAxisRange != null) {
                    listEntry.startOffset = (Float) scrollAxisRange.value.run();
                }
                if (scrollAxisRange2 != null) {
                    listEntry.endOffset = (Float) scrollAxisRange2.value.run();
                }
                return Unit.INSTANCE;
            case 2:
                ((Ref.ObjectRef) this.first).element = ((Supplier) this.second).run();
                return Unit.INSTANCE;
            case 3:
                ((Sink) this.first).accept(this.second);
                return Unit.INSTANCE;
            case 4:
                CardAction cardAction = (CardAction) this.first;
                MutableState mutableState = (MutableState) this.second;
                // The flag is cleared before the click handler runs, so the handler sees it
                // already set to false.
                mutableState.setValue(Boolean.FALSE);
                cardAction.onClick.run();
                return Unit.INSTANCE;
            case 5:
                ((CallbackHolder) this.first).callback = (Supplier) this.second;
                return Unit.INSTANCE;
            case 6:
                Measurer measurer = (Measurer) this.first;
                MeasureScope measureScope = (MeasureScope) this.second;
                measurer.result = measurer.policy.measure(measureScope.node.build(), measureScope.getLayoutDirection(), measureScope);
                return Unit.INSTANCE;
            case 7:
                TextFieldValue editorState = (TextFieldValue) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                // Only selection and composition are compared, so a value that differs from the
                // stored one only in its text is not written.
                if (!Ranges.equal(EditorState.selection(editorState), EditorState.selection((TextFieldValue) mutableState2.getValue())) || !ComposeUtils.equal(EditorState.composition(editorState), EditorState.composition((TextFieldValue) mutableState2.getValue()))) {
                    mutableState2.setValue(editorState);
                }
                return Unit.INSTANCE;
            case 8:
                RouteHolder routeHolder = (RouteHolder) this.first;
                Route route = (Route) this.second;
                // With a null holder, the incoming route is returned unchanged.
                if (routeHolder != null) {
                    List observerList = routeHolder.observers;
                    Route current = routeHolder.route;
                    if (!observerList.isEmpty()) {
                        // Let every observer adjust the route before it is stored.
                        RouteEditor routeEditor = new RouteEditor(current);
                        int size = observerList.size();
                        for (int i = 0; i < size; i++) {
                            ((AnimationState) observerList.get(i)).visit(routeEditor);
                        }
                        current = routeEditor.route;
                    }
                    routeHolder.route = current;
                    // A null result is still stored in the holder, but the caller then gets the
                    // route that was passed in.
                    if (current != null) {
                        route = current;
                    }
                }
                return route;
            case 9:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                Store store = (Store) this.second;
                CoroutineLauncher.launch(coroutineScope, null, new LaunchBlock(store, null, (byte) 0), 3);
                // TRUE is returned as soon as the launch is requested, without waiting for the
                // coroutine.
                return Boolean.TRUE;
            case 10:
                ValueBox valueBox = (ValueBox) this.first;
                ((MutableState) this.second).setValue(valueBox.value);
                return Unit.INSTANCE;
            case 11:
                Supplier supplier = (Supplier) this.first;
                MapViewHolder mapViewHolder = (MapViewHolder) this.second;
                // The supplier's rectangle wins when it is non-null. Otherwise a point at the
                // anchor is used, but only while the map state is enabled, and null is returned
                // when the map state is disabled.
                if (supplier != null) {
                    Rect layoutResult = (Rect) supplier.run();
                    if (layoutResult != null) {
                        return layoutResult;
                    }
                }
                if (!mapViewHolder.getState().enabled) {
                    mapViewHolder = null;
                }
                if (mapViewHolder != null) {
                    return LayoutUtils.pointOf(0L, Units.toPx(mapViewHolder.anchor));
                }
                return null;
            case 12:
                ((ItemTracker) this.first).items.add((Measurable) this.second);
                return Unit.INSTANCE;
            case 13:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                Request request = (Request) this.second;
                CoroutineLauncher.launch(coroutineScope2, null, new CommandBlock(request, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 14:
                Handle handle = (Handle) this.first;
                Supplier supplier2 = (Supplier) this.second;
                ((Cancelable) handle).cancel(0);
                supplier2.run();
                return Unit.INSTANCE;
            case 15:
                Ticket ticket = (Ticket) this.first;
                Registry registry = (Registry) this.second;
                // A ticket that is not ready is dropped rather than queued.
                if (ticket.isReady()) {
                    registry.queue.add(ticket);
                }
                return Unit.INSTANCE;
            case 16:
                ((AnimationState) this.first).visit((Event) this.second);
                return Unit.INSTANCE;
            case 17:
                Registry registry2 = (Registry) this.first;
                MapState mapState = (MapState) this.second;
                registry2.states.add(mapState);
                return Unit.INSTANCE;
            case 18:
                SearchState searchState = (SearchState) this.first;
                Object obj = this.second;
                Composer composer = searchState.composer;
                SlotTable slotTable = searchState.slotTable;
                SlotReader reader = slotTable.openReader();
                // Find the first group whose node or one of whose slots holds obj.
                Location location = null;
                try {
                    // Groups are scanned in table order, checking each group's node before its
                    // slots. The labelled break stops both loops at the first slot match. The
                    // unlabelled break on a node match also ends the outer loop, because it sits
                    // outside the inner slot loop.
                    search:
                    for (int i = 0; i < slotTable.getGroupsSize(); i++) {
                        if (reader.isNode(i)) {
                            Object objectAt = reader.node(i);
                            Object nodeKey = objectAt instanceof KeyWrapper ? ((KeyWrapper) objectAt).key : null;
                            if (objectAt == obj || nodeKey == obj) {
                                // A null slot index in the location marks a match on the group's
                                // node rather than on a slot.
                                location = new Location(i, null);
                                break;
                            }
                        }
                        int[] iArr = slotTable.getGroups();
                        int dataAnchor = Groups.dataAnchor(iArr, i);
                        int i2 = i + 1;
                        // Each group takes five ints in the groups array, and index 4 of the next
                        // group's entry is its slot start. The last group runs to the end of the
                        // slots. For example, an anchor of 10 and a next start of 14 check slots
                        // 10 to 13 as offsets 0 to 3.
                        int i3 = i2 < slotTable.getGroupsSize() ? iArr[(i2 * 5) + 4] : slotTable.getSlotsSize();
                        for (int i4 = 0; i4 < i3 - dataAnchor; i4++) {
                            Object slotAt = slotTable.getSlots()[dataAnchor + i4];
                            Object slotKey = slotAt instanceof KeyWrapper ? ((KeyWrapper) slotAt).key : null;
                            if (slotAt == obj || slotKey == obj) {
                                location = new Location(i, Integer.valueOf(i4));
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed in finally so it is released even if the scan throws. A
                    // second reader is opened later for collection.
                    reader.close();
                }
                List list;
                if (location != null) {
                    int group = location.first;
                    Integer slot = location.second;
                    SlotReader reader2 = slotTable.openReader();
                    ArrayList collected;
                    try {
                        collected = Slots.collect(reader2, group, slot);
                    } finally {
                        reader2.close();
                    }
                    // The collected slot path comes first, followed by the composer's parent stack
                    // trace. When nothing matched, the list is empty but the root key is still
                    // returned.
                    list = ListOps.concat(collected, ((androidx.compose.runtime.ComposerImpl) composer).parentStackTrace());
                } else {
                    list = Empties.LIST;
                }
                return new Pair(list, searchState.rootKey);
            case 19:
                // The supplier supplies the end instant, and the timer's elapsed duration is
                // converted to milliseconds.
                return new LongResult(Durations.toMillis(((Timer) this.first).elapsed((Instant) ((Supplier) this.second).run())));
            case 20:
                ((EventHub) this.first).listeners.add((Listener) this.second);
                return Unit.INSTANCE;
            case 21:
                ((ObjectHolder) this.first).value = ReflectUtils.b(this.second, PinnableContainerKt.getLocalPinnableContainer());
                return Unit.INSTANCE;
            case 22:
                ((Ref.ObjectRef) this.first).element = ((ValueNode) this.second).currentValue();
                return Unit.INSTANCE;
            case 23:
                ((ObjectHolder) this.first).value = ReflectUtils.b(this.second, PinnableContainerKt.getLocalPinnableContainer());
                return Unit.INSTANCE;
            case 24:
                ListItem listItem = (ListItem) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                String str = listItem.key;
                String str2 = listItem.value;
                mutableState3.setValue(new Pair(str, str2));
                return Unit.INSTANCE;
            case 25:
                Context context = (Context) this.first;
                InviteLink inviteLink = (InviteLink) this.second;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The shared text is a fixed prefix followed by the invite's URL, and the chooser
                // lets the user pick the target app.
                intent.putExtra("android.intent.extra.TEXT", "Join my Waymark group: ".concat(inviteLink.toUrl()));
                context.startActivity(Intent.createChooser(intent, "Share invite"));
                return Unit.INSTANCE;
            case 26:
                GroupViewModel mapActions = (GroupViewModel) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                // The first call only sets the flag. A later call, with the flag still true,
                // dismisses the handler.
                if (((Boolean) mutableState4.getValue()).booleanValue()) {
                    ((Dismissable) mapActions.handler).dismiss();
                } else {
                    mutableState4.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 27:
                MutableState mutableState5 = (MutableState) this.first;
                Context context2 = (Context) this.second;
                WebView webView = (WebView) mutableState5.getValue();
                String url = webView != null ? webView.getUrl() : null;
                String str3 = "";
                String path;
                // A help path is taken only from URLs under the bundled help asset prefix; any
                // other URL, or no WebView, gives an empty path.
                if (url == null || (path = NumberParser.startsWith(url, "file:///android_asset/help/", false) ? url : null) == null) {
                    path = "";
                } else {
                    path = StringUtils.removePrefix(path, "file:///android_asset/help/");
                    // Everything from '#' onward is dropped. For example, a URL ending in
                    // help/routes.html#top yields routes.html.
                    int indexOfChar = StringUtils.indexOfChar(path, '#', 0, 6);
                    if (indexOfChar != -1) {
                        path = path.substring(0, indexOfChar);
                    }
                }
                // The two index pages map to an empty suffix, so the external site's root is
                // opened instead.
                if (!path.equals("help.html") && !path.equals("index.html")) {
                    str3 = path;
                }
                ExternalLinks.open(context2, "https://waymark.example/".concat(str3));
                return Unit.INSTANCE;
            case 28:
                ((NodeTree) this.first).attach((Node) this.second);
                return Unit.INSTANCE;
            default:
                ListenerLoop listenerLoop = (ListenerLoop) this.first;
                StreamHandle streamHandle = (StreamHandle) this.second;
                try {
                    // An IOException from the listener is logged at info level and the stream is
                    // reset with PROTOCOL_ERROR. A second IOException during the reset is ignored,
                    // and Unit is still returned.
                    listenerLoop.getListener$okhttp().onStream(streamHandle);
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    TaskLogger taskLogger = Loggers.taskLogger;
                    TaskLogger taskLogger2 = Loggers.taskLogger;
                    String str4 = "Http2Connection.Listener failure for " + listenerLoop.getConnectionName$okhttp();
                    taskLogger2.getClass();
                    Log.i("OkHttp", str4, e);
                    try {
                        streamHandle.reset(ErrorCode.PROTOCOL_ERROR, e);
                        return Unit.INSTANCE;
                    } catch (IOException unused3) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
