/*
 * Packs many small no-argument actions into one Supplier. The kind byte picks a branch in invoke,
 * and the three captured objects are cast to whatever that branch needs, so the same fields mean
 * different things per kind. Most branches run a UI callback, set or clear a MutableState, or
 * launch a coroutine, and then return Unit. A few return a computed value instead: a rect, a
 * resolved result, a lazy item provider, a status string or TRUE. Each kind must be given captures
 * of the matching types, because every branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.ui.layout.Ruler;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.Anchor;
import androidx.collection.MutableScatterMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.ui.layout.MeasureScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.material3.SheetValue;

public final class MultiActionCoroutine implements Supplier {
    /**
     * Values 0 to 28 each have their own case, and any other value falls through to the default
     * branch that asks for a permission or opens app settings.
     */
    public final byte kind;
    /**
     * The captures are untyped, so their meaning depends entirely on kind.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Fixes kind to 11 and stores the composer, anchor and range as the three captures that the
     * recompose branch reads.
     */
    public MultiActionCoroutine(Composer composer, Anchor anchor, GroupRange range, ScopeHandle scope) {
        this.kind = 11;
        this.firstCapture = composer;
        this.secondCapture = anchor;
        this.thirdCapture = range;
    }

    public MultiActionCoroutine(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    @Override
    public final Object invoke() {
        Object obj = null;
        switch (kind) {
            case 0: {
                Subscriber handle = (Subscriber) firstCapture;
                RequestBuilder owner = (RequestBuilder) secondCapture;
                Holder2 generation = (Holder2) thirdCapture;
                // The handle is removed while holding the lock on owner.source. The counter update
                // that follows runs outside that lock.
                synchronized (owner.source) { ((List) owner.stateFlow).remove(handle); }
                AtomicInteger counter = (Counter) owner.state;
                int expected = generation.value;
                int current;
                // decrements only while the generation held in bits 27-30 still matches
                do {
                    // compareAndSet retries if another thread changed the counter between get and
                    // set. Example with current = (3 << 27) + 5: if expected is 3, the counter
                    // becomes (3 << 27) + 4. If expected is 2, the same value is written back and
                    // the loop exits with no change.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 1: {
                PendingAction runnable = (PendingAction) firstCapture;
                CoroutineScope scope = (CoroutineScope) secondCapture;
                MutableState isRunning$delegate = (MutableState) thirdCapture;
                // Nothing happens, not even the state update, unless the action is still pending.
                if (runnable.isPending()) {
                    BuildersKt.launch(scope, null, new SuspendLambdaDispatch(runnable, null, (byte) 0), 3);
                    isRunning$delegate.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ActionItem mapActionDto = (ActionItem) firstCapture;
                ClickHandler callback = (ClickHandler) secondCapture;
                MutableState pages$delegate = (MutableState) thirdCapture;
                // The page state is cleared only when it holds this action's id. The callback runs
                // with the id in either case.
                if (ComposeUtils.areEqual((String) pages$delegate.getValue(), mapActionDto.id)) {
                    pages$delegate.setValue(null);
                }
                callback.invoke(mapActionDto.id);
                return Unit.INSTANCE;
            }
            case 3: {
                BringIntoViewResponderNode relocation = (BringIntoViewResponderNode) firstCapture;
                Rect layoutCoordinates = BringIntoViewRects.localRect(relocation, (LayoutCoordinates) secondCapture, (Function0) thirdCapture);
                // A null local rect makes this branch return null. Otherwise it returns the rect
                // the responder calculates for the parent.
                if (layoutCoordinates != null) {
                    // A viewport size of -1 means parents are not yet placed; this is reported but
                    // the offset is still computed.
                    // XOR with 0x8000000080000000 flips the sign bit of both 32-bit halves of the
                    // packed offset, negating the packed x and y.
                    obj = relocation.getResponder().calculateRectForParent(layoutCoordinates);
                }
                return obj;
            }
            case 4: {
                ChatActions br = (ChatActions) firstCapture;
                ChatThread bt = (ChatThread) secondCapture;
                MutableState state = (MutableState) thirdCapture;
                // The open callback runs before the state is cleared to null.
                br.onOpenThread.invoke(bt.id);
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) firstCapture;
                ThreadWithReadState chatThreadDtoWithRead = (ThreadWithReadState) secondCapture;
                MutableState state2 = (MutableState) thirdCapture;
                List route = ThreadRoute.arguments;
                // Navigates by a route built from the thread's id, then clears the state.
                ConversationScreens.navigate(context, ThreadRoute.build(chatThreadDtoWithRead.thread.id));
                state2.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                Context context2 = (Context) firstCapture;
                MapState dto = (MapState) secondCapture;
                Supplier callback2 = (Supplier) thirdCapture;
                List route2 = LocationRoute.arguments;
                // Navigates to a route built from the place's coordinates, then runs the callback.
                ConversationScreens.navigate(context2, LocationRoute.build(dto.latitude, dto.longitude));
                callback2.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                Highlight highlit = (Highlight) firstCapture;
                ChatActions br2 = (ChatActions) secondCapture;
                MapState dto2 = (MapState) thirdCapture;
                // A highlight takes precedence, so the place callback fires only when the
                // highlight is null.
                if (highlit != null) {
                    br2.onHighlightClick.invoke(highlit);
                } else {
                    br2.onPlaceClick.invoke(dto2);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                kotlin.jvm.functions.Function2 onReact = (kotlin.jvm.functions.Function2) firstCapture;
                ChatItem item = (ChatItem) secondCapture;
                Reaction chip = (Reaction) thirdCapture;
                // Passes the item together with the chip's emoji, not the chip itself.
                onReact.invoke(item, chip.emoji);
                return Unit.INSTANCE;
            }
            case 9: {
                ItemFilter this$0 = (ItemFilter) firstCapture;
                DescriptorSource descriptors = (DescriptorSource) secondCapture;
                LocalItem localDto = (LocalItem) thirdCapture;
                ResultResolver resolver = this$0.resolver;
                resolver.getClass();
                // The descriptor list is fetched again on each call and resolved against the local
                // item's key. The resolver's result is returned instead of Unit.
                List list = descriptors.list();
                return resolver.resolve(localDto.info.key, list);
            }
            case 10: {
                BringIntoViewState this$02 = (BringIntoViewState) firstCapture;
                ZeroAnimator animator = (ZeroAnimator) secondCapture;
                BringIntoViewSpec spec = (BringIntoViewSpec) thirdCapture;
                RequestQueue queue = this$02.requests;
                // resumes pending requests from the end while their bounds are already visible
                while (true) {
                    MutableVector vector = queue.items;
                    int size = vector.getSize();
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ErrorThrower.fail("MutableVector is empty.");
                        return obj;
                    }
                    size--;
                    // Only the last request is examined each round. The loop therefore stops at
                    // the first request from the end whose bounds are not fully visible, even if
                    // requests before it are visible.
                    Rect bounds = (Rect) ((BringRequest) vector.getContent()[size]).boundsProvider.invoke();
                    boolean visible;
                    // A bounds provider that returns null counts as visible, so that request is
                    // resumed.
                    if (bounds == null) {
                        visible = true;
                    } else {
                        visible = BringIntoViewState.isFullyVisible(this$02, bounds, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    // Removes that same last request and resumes its continuation with Unit.
                    MutableVector vector2 = queue.items;
                    ((BringRequest) vector2.removeAt(vector2.getSize() - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // Focus tracking switches off once the focused rect is fully visible. A null
                // focused rect leaves it on.
                if (this$02.trackFocused) {
                    Rect focused = (Rect) this$02.focusedBoundsProvider.invoke();
                    if (focused != null && BringIntoViewState.isFullyVisible(this$02, focused, 0L, 0L, 3)) {
                        this$02.trackFocused = false;
                    }
                }
                // The delta is computed only after the visible requests have been drained, and it
                // overwrites the animator's previous value.
                animator.current = this$02.calculateScrollDelta(spec, 0L);
                return Unit.INSTANCE;
            }
            case 11: {
                ComposerFields composer2 = (ComposerFields) firstCapture;
                Anchor previousSocket2 = (Anchor) secondCapture;
                GroupRange er2 = (GroupRange) thirdCapture;
                // Every composer field changed below is saved first and restored in finally
                // blocks. This returns the composer to its prior anchor, range, offsets, providers
                // and composing flag even if recompose throws.
                ComposerState tz2 = composer2.state;
                Anchor previousSocket3 = tz2.current;
                tz2.current = previousSocket2;
                GroupRange previousEr2 = composer2.range;
                int[] previousOffsets2 = composer2.offsets;
                ProviderMap previousState2 = composer2.providers;
                // The nested recompose runs with the captured range and with offsets and providers
                // cleared.
                composer2.offsets = null;
                composer2.providers = null;
                try {
                    composer2.range = er2;
                    boolean previousIsComposing2 = tz2.composing;
                    try {
                        // Composing is off during the recompose. The inner finally restores it
                        // before the outer finally restores the other fields.
                        tz2.composing = false;
                        composer2.recompose(null, null);
                        return Unit.INSTANCE;
                    } finally {
                        tz2.composing = previousIsComposing2;
                    }
                } finally {
                    composer2.range = previousEr2;
                    composer2.offsets = previousOffsets2;
                    composer2.providers = previousState2;
                    tz2.current = previousSocket3;
                }
            }
            case 12: {
                Context context3 = (Context) firstCapture;
                MutableState isDestroyed$delegate = (MutableState) secondCapture;
                MutableState shouldStart$delegate = (MutableState) thirdCapture;
                // This state is reset to null at the start of each attempt, before any version
                // check.
                isDestroyed$delegate.setValue(null);
                ScanOptions options = new ScanOptions(256);
                CodeScanner scanner = new CodeScanner(context3, options);
                AvailabilityChecker availability = AvailabilityChecker.INSTANCE;
                Context scannerContext = scanner.context;
                availability.getClass();
                int requiredVersion = PlayServicesVersion.requiredVersion;
                int versionCode;
                // Reads the installed version of the named package. If the package is absent, a
                // warning is logged and the version counts as 0, which always fails the check
                // below.
                versionLookup: {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = scannerContext.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
                        versionCode = 0;
                        break versionLookup;
                    }
                    versionCode = packageInfo.versionCode;
                }
                CompletionState task;
                // Below the literal minimum, the scanner logs event 207 and the task is created
                // already failed. No availability request is made in that case.
                if (versionCode < 221500000) {
                    scanner.logEvent(207, SystemClock.elapsedRealtime(), System.currentTimeMillis());
                    ModuleException error = new ModuleException(207,
                            "Code scanner module is not supported on current Google Play Services version, please upgrade.");
                    task = new CompletionState();
                    task.setException(error);
                } else {
                    InstallClient client = new InstallClient(scannerContext, InstallClient.API, NoOptions.INSTANCE, ApiSettings.DEFAULT);
                    ModuleApi[] apis = {ScannerApi.FEATURE};
                    WaterIcons.checkNotNull("Requested API must not be null.", apis[0]);
                    ApiRequest request = ApiRequest.of(Arrays.asList(apis), false);
                    CompletionState availabilityTask;
                    // With no requested APIs, the availability result (0, true) is set at once.
                    // Otherwise a call is built with the install feature tag and method key 27301
                    // and executed through the client.
                    if (request.apis.isEmpty()) {
                        ModuleAvailability available = new ModuleAvailability(0, true);
                        availabilityTask = new CompletionState();
                        availabilityTask.setResult(available);
                    } else {
                        TaskBuilder builder = new TaskBuilder();
                        builder.features = new NamedVersion[]{ScopeUtils.moduleInstallTag};
                        builder.methodKey = 27301;
                        builder.autoResolve = false;
                        builder.call = new TaggedHolder(client, request);
                        availabilityTask = client.execute(0, builder.build());
                    }
                    // A forwarder on the main-thread executor links the availability task, the
                    // scanner's result handler and the new task that the listeners below attach
                    // to.
                    ScanResultHandler handler = new ScanResultHandler(scanner);
                    availabilityTask.getClass();
                    MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                    task = new CompletionState();
                    availabilityTask.listeners.add(new ListenerForwarder(executor, handler, task));
                    availabilityTask.flush();
                }
                // Both paths leave task as a CompletionState, so the listeners attach the same way
                // whether the version check failed early or availability is still pending. The
                // success listener drives a start action on the start state. The failure listener
                // holds the destroyed state. Both run on the main-thread executor.
                MapStyleAction startAction = new MapStyleAction(shouldStart$delegate, (byte) 9);
                StartOnSuccess keys = new StartOnSuccess(startAction);
                MainThreadExecutor mainThreadExecutor = TaskExecutors.MAIN_THREAD;
                ListenerForwarder successCallback = new ListenerForwarder(mainThreadExecutor, keys);
                ListenerQueue listeners = task.listeners;
                listeners.add(successCallback);
                task.flush();
                FailureListener failureListener = new FailureListener(isDestroyed$delegate);
                listeners.add(new ListenerForwarder(mainThreadExecutor, failureListener));
                task.flush();
                return Unit.INSTANCE;
            }
            case 13: {
                InviteLink device = (InviteLink) firstCapture;
                GroupViewModel this$03 = (GroupViewModel) secondCapture;
                State loadingInviteId$delegate = (MutableState) thirdCapture;
                // The invite callback runs only for a non-null link, and it receives the current
                // loading id, which may be null.
                if (device != null) {
                    ((InviteHandler) this$03.onInvite).invoke(device, (String) loadingInviteId$delegate.getValue());
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MapActions this$04 = (MapActions) firstCapture;
                String userId = (String) secondCapture;
                MutableState userId$delegate = (MutableState) thirdCapture;
                ((Function1) this$04.onSelectUser).invoke(userId);
                // The state is cleared only after the user has been selected.
                userId$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 15: {
                State structs = (State) firstCapture;
                LazyListState structStates = (LazyListState) secondCapture;
                LazyItemScopeImpl modifier = (LazyItemScopeImpl) thirdCapture;
                // Each call builds a new provider and key-index map from the current interval
                // content and the list state's nearest range.
                LazyListIntervalContent layoutInfo = (LazyListIntervalContent) structs.getValue();
                NearestRangeKeyIndexMap keyMap = new NearestRangeKeyIndexMap(structStates.getNearestRange$foundation(), layoutInfo);
                return new LazyListItemProviderImpl(structStates, layoutInfo, modifier, keyMap);
            }
            case 16: {
                Effect NEXTC = (Effect) firstCapture;
                StackEntry stack = (StackEntry) secondCapture;
                Ruler directorNode = (Ruler) thirdCapture;
                MapController nc = (MapController) stack.node;
                MutableScatterMap directorNodeToRulerReference = nc.rulerReferences;
                // The node's ruler map is created on first use and stored on the node, so later
                // calls reuse it.
                if (directorNodeToRulerReference == null) {
                    long[] jArr = ScatterMapDefaults.emptyGroups;
                    directorNodeToRulerReference = new MutableScatterMap();
                    nc.rulerReferences = directorNodeToRulerReference;
                }
                Object obj2 = directorNodeToRulerReference.get(directorNode);
                Object obj3 = obj2;
                // Get-or-create: each ruler maps to one RulerReference for this node, created on
                // the first lookup.
                if (obj2 == null) {
                    RulerReference opcodeContext = new RulerReference(nc);
                    directorNodeToRulerReference.put(directorNode, opcodeContext);
                    obj3 = opcodeContext;
                }
                ((RulerReference) obj3).invalid = false;
                // The reference is marked valid just before the effect receives it along with the
                // ruler.
                NEXTC.invoke(obj3, directorNode);
                return Unit.INSTANCE;
            }
            case 17: {
                List keyGestureStateChangeDelegated = (List) firstCapture;
                MutableState deferredKeyEventCaptures$delegate = (MutableState) secondCapture;
                MutableState currentCaptureEvent$delegate = (MutableState) thirdCapture;
                // If the list has a first page, it becomes the current event and sets the deferred
                // flag. An empty list yields Page.NONE and leaves the flag untouched, because
                // nothing here sets it back to false.
                Page eventType = (Page) ListUtils.firstOrNull(keyGestureStateChangeDelegated);
                if (eventType != null) {
                    deferredKeyEventCaptures$delegate.setValue(Boolean.TRUE);
                }
                if (eventType == null) {
                    eventType = Page.NONE;
                }
                currentCaptureEvent$delegate.setValue(eventType);
                return Unit.INSTANCE;
            }
            case 18: {
                State activeGroup = (State) firstCapture;
                State onlineState = (State) secondCapture;
                State satelliteLinkState = (State) thirdCapture;
                // Checks run in order: group, then online connection, then radio link. Example: a
                // group exists, the online state is not CONNECTED and the radio state is UP, which
                // gives "Sent by radio".
                String key = !((GroupSettings) activeGroup.getValue()).hasGroup() ? "Join a group first" : (ConnectionState) onlineState.getValue() == ConnectionState.CONNECTED ? "Sent to the group" : (ConnectionState2) satelliteLinkState.getValue() == ConnectionState2.UP ? "Sent by radio" : "Not sent: no internet or radio right now";
                return key;
            }
            case 19: {
                Context context5 = (Context) firstCapture;
                Waypoint entity = (Waypoint) secondCapture;
                MapViewModel this$05 = (MapViewModel) thirdCapture;
                String name = entity.name;
                double d = entity.latitude;
                double d2 = entity.longitude;
                this$05.getClass();
                InviteLinkFactory companion = InviteLink.Companion;
                // The share link uses the current relay address from the groups store at call time.
                String relayUrl = this$05.groups.getGroupStore().getSettings().getValue().relayUrl;
                companion.getClass();
                // Shares the waypoint's name and coordinates together with an invite link parsed
                // from that relay URL.
                CoordinateUtils.share(context5, name, d, d2, InviteLinkFactory.parse(relayUrl));
                return Unit.INSTANCE;
            }
            case 20: {
                CoroutineScope scope2 = (CoroutineScope) firstCapture;
                Context context6 = (Context) secondCapture;
                MapViewModel this$06 = (MapViewModel) thirdCapture;
                // Hands the context and view model to a coroutine on the given scope. This branch
                // does nothing else.
                BuildersKt.launch(scope2, null, new MapSuspendLambda(context6, this$06, null, (byte) 17), 3);
                return Unit.INSTANCE;
            }
            case 21: {
                MapViewModel this$07 = (MapViewModel) firstCapture;
                RegionInfo safeDto = (RegionInfo) secondCapture;
                IntHolder timer = (IntHolder) thirdCapture;
                String id = safeDto.id;
                this$07.getClass();
                CoroutineScope scope = ScopeHolder.scopeOf(this$07);
                CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                // Work on the region id is launched in the view model's scope on the background
                // context. The timer counter then goes up by one on every invocation.
                BuildersKt.launch(scope, CoroutineContextHolder.backgroundContext, new RegionLambda(this$07, id, null, (byte) 0), 2);
                timer.setIntValue(timer.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 22: {
                MutableState segmentSampled$delegate = (MutableState) firstCapture;
                State location$delegate = (State) secondCapture;
                State map$delegate = (MutableState) thirdCapture;
                // The flag is set even when no location is known, and in that case nothing else
                // happens.
                MapStateHelpers.setFlag(segmentSampled$delegate, true);
                GpsLocation location = (GpsLocation) location$delegate.getValue();
                if (location != null) {
                    org.maplibre.android.maps.f map2 = (org.maplibre.android.maps.f) map$delegate.getValue();
                    CameraPosition position;
                    double zoom;
                    // Zoom comes from the map's current camera position, or 14 when the map or
                    // position is missing. It is then raised to at least 13, so 10 becomes 13 and
                    // 16 stays 16.
                    if (map2 != null && (position = map2.d()) != null) {
                        zoom = position.zoom;
                    } else {
                        zoom = 14.0d;
                    }
                    double zoom2 = Math.max(zoom, 13.0d);
                    // The map state is read again, and the zoom update with the literal 600 is
                    // issued only when the state holds a map.
                    org.maplibre.android.maps.f map3 = (org.maplibre.android.maps.f) map$delegate.getValue();
                    if (map3 != null) {
                        map3.a(CameraUpdateHelper.zoomTo(new LatLng(location.latitude, location.longitude), zoom2), 600);
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                MapViewModel this$08 = (MapViewModel) firstCapture;
                DeviceEntry device2 = (DeviceEntry) secondCapture;
                MutableState pendingRename$delegate = (MutableState) thirdCapture;
                this$08.rename(device2.id, device2.name);
                pendingRename$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 24: {
                Context context7 = (Context) firstCapture;
                MapState pin = (MapState) secondCapture;
                MapViewModel this$09 = (MapViewModel) thirdCapture;
                String name2 = pin.name;
                // A pin without a name is shared as "Place". The rest matches the waypoint share
                // branch.
                if (name2 == null) {
                    name2 = "Place";
                }
                double d3 = pin.latitude;
                double d4 = pin.longitude;
                this$09.getClass();
                InviteLinkFactory companion2 = InviteLink.Companion;
                String relayUrl2 = this$09.groups.getGroupStore().getSettings().getValue().relayUrl;
                companion2.getClass();
                CoordinateUtils.share(context7, name2, d3, d4, InviteLinkFactory.parse(relayUrl2));
                return Unit.INSTANCE;
            }
            case 25: {
                MapViewModel this$010 = (MapViewModel) firstCapture;
                Set tiles = (Set) secondCapture;
                org.maplibre.android.maps.f map4 = (org.maplibre.android.maps.f) ((MutableState) thirdCapture).getValue();
                CameraPosition position;
                LatLng target;
                // Without a map or camera position, the target is null and selectSketch receives a
                // null tile.
                if (map4 != null && (position = map4.d()) != null) {
                    target = position.target;
                } else {
                    target = null;
                }
                TileId tile = null;
                if (target != null) {
                    TileIdFactory companion3 = TileId.Companion;
                    tile = TileMath.tileAt(target.a(), target.b());
                    obj = tile;
                }
                this$010.selectSketch(tile, tiles);
                return Unit.INSTANCE;
            }
            case 26: {
                SheetState paneState = (SheetState) firstCapture;
                CoroutineScope scope3 = (CoroutineScope) secondCapture;
                SheetState state3 = (SheetState) thirdCapture;
                // Asks the sheet's own confirm callback whether Expanded is allowed, and launches
                // the sheet coroutine only if it is. TRUE is returned either way.
                if ((Boolean) paneState.getAnchoredDraggableState$material3().getConfirmValueChange$material3().invoke(SheetValue.Expanded)) {
                    BuildersKt.launch(scope3, null, new SheetLambda(state3, null, (byte) 11), 3);
                }
                return Boolean.TRUE;
            }
            case 27: {
                ToggleState toggleState = (ToggleState) firstCapture;
                PermissionLauncher launcher = (PermissionLauncher) secondCapture;
                Context context8 = (Context) thirdCapture;
                // Checking is reset and earlier results are cleared before each run.
                toggleState.checking.setValue(Boolean.FALSE);
                toggleState.results.clear();
                String[] permissions = PermissionList.PERMISSIONS;
                int length = permissions.length;
                // The whole permission array is requested as soon as any single check returns
                // nonzero. allGranted becomes true only when every check returns 0, which is also
                // the result for an empty array.
                for (int i2 = 0; i2 < length; i2++) {
                    if (Permissions.check(context8, permissions[i2]) != 0) {
                        launcher.launch(permissions);
                        return Unit.INSTANCE;
                    }
                }
                toggleState.allGranted.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28: {
                ClickHandler configure = (ClickHandler) firstCapture;
                MapViewHolder bw = (MapViewHolder) secondCapture;
                BooleanRef updateTrigger = (BooleanRef) thirdCapture;
                ShapeConfig config = MapViewHolder.sharedConfig;
                // The callback fills the shared config. Its shape, clip and outline bounds are
                // then compared with what this holder stored last time.
                configure.invoke(config);
                boolean sameShape = ComposeUtils.areEqual(bw.lastShape, config.shape);
                boolean clipChanged = bw.lastClip != config.clip;
                Outline mw = config.shape.resolve(config.size, config.layoutDirection, config.density);
                config.outline = mw;
                boolean sameBounds = ComposeUtils.areEqual(bw.lastBounds, mw != null ? mw.getBounds() : obj);
                // The trigger reports only a change in bounds, not a change in shape or clip.
                updateTrigger.element = !sameBounds;
                // On any difference, the new shape, clip and bounds are stored, with a missing
                // outline or bounds stored as the zero rect. The rounded bounds come from roundOut
                // applied to the outline bounds.
                if (!sameShape || clipChanged || !sameBounds) {
                    bw.lastShape = config.shape;
                    bw.lastClip = config.clip;
                    Outline mw1 = config.outline;
                    Rect rounded = Rect.Companion.getZero();
                    Rect bounds;
                    if (mw1 == null || (bounds = mw1.getBounds()) == null) {
                        bounds = rounded;
                    }
                    bw.lastBounds = bounds;
                    Outline mw2 = config.outline;
                    if (mw2 != null) {
                        Rect outlineBounds = mw2.getBounds();
                        if (outlineBounds != null) {
                            RectMath wz = RectMath.roundOut(outlineBounds);
                            rounded = new Rect(wz.left, wz.top, wz.right, wz.bottom);
                        }
                    }
                    bw.lastRoundedBounds = rounded;
                    // The layer is invalidated only after the first run, and only when the clip
                    // changed or the clip is on and the shape changed. A change in bounds alone
                    // does not invalidate it.
                    if (bw.initialized && (clipChanged || bw.lastClip && !sameShape)) {
                        bw.layer.invalidateLayer();
                    }
                }
                // This is set after every call, so the first call never invalidates the layer.
                bw.initialized = true;
                return Unit.INSTANCE;
            }
            default: {
                Context context9 = (Context) firstCapture;
                Supplier onRequest = (Supplier) secondCapture;
                MutableState askedBefore = (MutableState) thirdCapture;
                // The first call marks the request as asked and runs onRequest. Every later call
                // opens this app's details screen in system settings instead.
                if ((Boolean) askedBefore.getValue()) {
                    context9.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", context9.getPackageName(), null)));
                } else {
                    askedBefore.setValue(Boolean.TRUE);
                    onRequest.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
