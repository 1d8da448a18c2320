/*
 * Packs many small callbacks into one class. The byte id picks a branch of invoke, first and
 * second hold the two values that branch captured, and input is the single argument supplied at
 * call time. apply and dispatch forward to invoke, so one object can stand behind either lambda
 * interface. Branches cover Compose effect setup that returns a CleanupTask or Marker, draw and
 * placement steps, coroutine launches on a given scope, a Bluetooth GATT write that reports
 * whether it went through, and state updates after a scan or a map action. Each branch casts its
 * values to fixed types, so an instance only works with the id it was built for.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Outline;
import kotlin.reflect.KProperty;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.Brush;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Pair;
import kotlin.Unit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.widget.Toast;

import com.cyletor.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;

public final class DispatchFunction2 implements AnimationState, ClickHandler {
    /**
     * Selects the branch of invoke. Ids 0 to 28 have their own cases, and any other value falls to
     * the default, which scales a graphics layer.
     */
    public final byte id;
    /**
     * First captured value. Its type depends on id, for example a PopupLayout for id 2 or a
     * MainActivity for id 21.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: id comes last, after the two captured values.
     */
    public DispatchFunction2(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    // Both lambda interfaces name invoke apply and dispatch too (a screen's click handler is one).
    @Override
    public final Object apply(Object input) {
        return invoke(input);
    }

    @Override
    public final Object dispatch(Object input) {
        return invoke(input);
    }

    /**
     * Reads id, first and second into locals once, then switches. A wrong pairing of id and
     * argument types fails with ClassCastException at the casts. written starts true, so the
     * Bluetooth branch only has to clear it on failure, and cleanupTask starts null for the
     * back-handler branch.
     */
    @Override // unnamed.AnimationState
    public final Object invoke(Object input) {
        byte id = this.id;
        boolean written = true;
        CleanupTask cleanupTask = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            // Receives a Throwable as input and hands the stored outcome to the completer whatever
            // that throwable is.
            case 0:
                Completer completer = (Completer) first;
                Outcome outcome = (Outcome) second;
                Throwable failure = (Throwable) input;
                completer.b(outcome);
                return unit;
            case 1:
                PlatformTextInputMethodRequest flowSource = (PlatformTextInputMethodRequest) first;
                ViewFlowCollector viewFlowCollector = (ViewFlowCollector) second;
                CoroutineScope coroutineScope = (CoroutineScope) input;
                // Wraps the stored collector in a CollectorStep and returns a new CollectingFlow
                // over the request.
                CollectorStep collectorStep = new CollectorStep(viewFlowCollector, (byte) 0);
                return new CollectingFlow(flowSource, collectorStep);
            case 2:
                PopupLayout mapController = (PopupLayout) first;
                PopupPositionProvider measurer = (PopupPositionProvider) second;
                DisposableEffectScope token = (DisposableEffectScope) input;
                // The position provider must be set before updatePosition so the popup is placed
                // with the new provider. The returned Marker is what the effect gets back.
                mapController.setPositionProvider(measurer);
                mapController.updatePosition();
                return new Marker((byte) 0);
            case 3:
                LayoutNode composeSetup = (LayoutNode) first;
                Modifier modifierChain = (Modifier) second;
                // The node's modifier becomes the incoming modifier followed by the captured one,
                // in that order.
                composeSetup.setModifier(((Modifier) input).then(modifierChain));
                return unit;
            case 4:
                Controller controller = (Controller) first;
                Holder holder = (Holder) second;
                Event event = (Event) input;
                // Tears down in two steps. It first releases the controller's handle through b()
                // and clears the field, then completes the holder's pending job with Unit and
                // clears it. A later run then finds both null and does nothing.
                Handle handle = controller.t;
                if (handle != null) {
                    handle.b();
                }
                controller.t = null;
                Job activeJob = holder.b;
                if (activeJob != null) {
                    ((CompletableDeferred) activeJob).complete(unit);
                }
                holder.b = null;
                return unit;
            case 5:
                BackDispatcherPair backDispatcherPair = (BackDispatcherPair) first;
                BackHandlerCompat reference = (BackHandlerCompat) second;
                DisposableEffectScope token2 = (DisposableEffectScope) input;
                // Prefers the navigation event dispatcher when present and only falls back to
                // OnBackPressedDispatcher otherwise, so the handler is registered with at most one
                // of them.
                NavigationEventDispatcher action = backDispatcherPair.navigationDispatcher;
                if (action != null) {
                    action.addHandler(reference.getNavigationEventHandler());
                } else {
                    OnBackPressedDispatcher owner = backDispatcherPair.backDispatcher;
                    if (owner != null) {
                        OnBackPressedCallback registry = reference.getOnBackPressedCallback();
                        // getClass on a null callback throws NullPointerException here rather than
                        // inside addCallback.
                        registry.getClass();
                        owner.addCallback(registry);
                    } else {
                        // With neither dispatcher present, this calls Check.n and returns null
                        // without registering anything.
                        Check.n("Unreachable");
                        return cleanupTask;
                    }
                }
                // Built only after a registration, from the same pair and handler, for the effect
                // to dispose later.
                cleanupTask = new CleanupTask(backDispatcherPair, reference, (byte) 0);
                return cleanupTask;
            case 6:
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                Object source = second;
                Record record = (Record) input;
                // Launches a SuspendAction2 over the record and the captured value on the given
                // scope and returns at once without waiting for it.
                BuildersKt.d(coroutineScope2, null, new SuspendAction2(record, source, null, (byte) 5), 3);
                return unit;
            case 7:
                BleRadioPipe bleRadioPipe = (BleRadioPipe) first;
                byte[] data = (byte[]) second;
                BluetoothGatt bluetoothGatt = (BluetoothGatt) input;
                // getClass throws NullPointerException on a null GATT object before any write is
                // tried.
                bluetoothGatt.getClass();
                // The result is false when no write characteristic is known. Below API 33, the
                // value is set on the characteristic and the boolean from writeCharacteristic is
                // returned. From API 33, the helper's int status counts as success only when it is
                // 0.
                BluetoothGattCharacteristic bluetoothGattCharacteristic = bleRadioPipe.writeCharacteristic;
                if (bluetoothGattCharacteristic == null) {
                    written = false;
                } else if (Build.VERSION.SDK_INT < 33) {
                    bluetoothGattCharacteristic.setWriteType(2);
                    bluetoothGattCharacteristic.setValue(data);
                    written = bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                } else if (MiscAndroidUtils.writeGattCharacteristic(bluetoothGatt, bluetoothGattCharacteristic, data) != 0) {
                    written = false;
                }
                return Boolean.valueOf(written);
            case 8:
                Placeable node = (Placeable) first;
                BlockGraphicsLayerModifier style = (BlockGraphicsLayerModifier) second;
                Placeable.PlacementScope painterState = (Placeable.PlacementScope) input;
                // Places the node at offset 0,0, with the layer block taken from the modifier each
                // time placement runs.
                Painter.l(painterState, node, 0, 0, style.getLayerBlock(), 4);
                return unit;
            case 9:
                Path layoutable = (Path) first;
                Brush paint = (Brush) second;
                ContentDrawScope drawContext = (ContentDrawScope) input;
                // Content is drawn first, so the path filled with the brush lies on top of it;
                // cases 10 and 16 use the same order.
                drawContext.drawContent();
                DrawScopeCalls.drawPath(drawContext, layoutable, paint, 0.0f, null, 60);
                return unit;
            case 10:
                Outline.Generic nodeSizeWrapper = (Outline.Generic) first;
                Brush paint2 = (Brush) second;
                ContentDrawScope drawContext2 = (ContentDrawScope) input;
                drawContext2.drawContent();
                // Same as case 9, but the path comes from the generic outline.
                DrawScopeCalls.drawPath(drawContext2, nodeSizeWrapper.getPath(), paint2, 0.0f, null, 60);
                return unit;
            case 11:
                CoroutineScope coroutineScope3 = (CoroutineScope) first;
                State stateHolder = (State) second;
                float value = (Float) input;
                // Each new float value launches its own Animation coroutine on the scope. This
                // branch does not cancel earlier launches.
                BuildersKt.d(coroutineScope3, null, new Animation(stateHolder, value, null, (byte) 0), 3);
                return unit;
            case 12:
                // Casts the subscription to Registration and removes the observer through its a
                // field, whether the throwable is null or not.
                Subscription subscription = (Subscription) first;
                Observer observer = (Observer) second;
                Throwable error = (Throwable) input;
                ((Registration) subscription).a.unsubscribe(observer);
                return unit;
            case 13:
                Gate gate = (Gate) first;
                Brush paint3 = (Brush) second;
                ContentDrawScope drawContext3 = (ContentDrawScope) input;
                drawContext3.drawContent();
                // The rectangle overlay is drawn only while gate.s or gate.t holds true. With both
                // false, only the content is drawn.
                if (!((Boolean) gate.s.getValue()).booleanValue() && !((Boolean) gate.t.getValue()).booleanValue()) {
                    return unit;
                }
                DrawScopeCalls.drawRect(drawContext3, paint3, 0L, 0L, 0.0f, null, 126);
                return unit;
            case 14:
                Completer completer2 = (Completer) first;
                Stub stub = (Stub) second;
                Throwable cause = (Throwable) input;
                // Like case 0, but hands the stub to the completer.
                completer2.b(stub);
                return unit;
            case 15:
                Host host = (Host) first;
                Tick tick = (Tick) second;
                Throwable reason = (Throwable) input;
                // Calls removeCallbacks for the captured tick on host.h, whatever throwable
                // arrives.
                host.h.removeCallbacks(tick);
                return unit;
            case 16:
                Path layoutable2 = (Path) first;
                Animator animator = (Animator) second;
                ContentDrawScope drawContext4 = (ContentDrawScope) input;
                drawContext4.drawContent();
                // The color is read from the animation controller at draw time, so each draw uses
                // its current value.
                AnimationController animationController = animator.C;
                animationController.getClass();
                DrawScopeCalls.drawPath(drawContext4, layoutable2, CursorColor.solid(((Color2) animationController.d()).value), 0.0f, null, 60);
                return unit;
            case 17:
                Registration registration = (Registration) first;
                Object entry = second;
                DisposableEffectScope token3 = (DisposableEffectScope) input;
                // Registers the entry with registration.a and sets registration.b to true before
                // returning the CleanupTask that pairs them.
                registration.a.b(entry);
                registration.b.setValue(Boolean.TRUE);
                return new CleanupTask(registration, entry, (byte) 3);
            case 18:
                Session tracker = (Session) first;
                Object item = second;
                DisposableEffectScope token4 = (DisposableEffectScope) input;
                // Adds the item to the session's listeners. The returned CleanupTask holds the
                // same session and item.
                tracker.listeners.add(item);
                return new CleanupTask(tracker, item, (byte) 4);
            case 19:
                Plan plan = (Plan) first;
                Spec spec = (Spec) second;
                Map map = (Map) input;
                // Combines the captured plan and spec with the map given at call time. The
                // argument order to PlanResult is plan, map, spec.
                return new PlanResult(plan, map, spec);
            case 20:
                List<? extends Pair> list = (List) first;
                Grouping grouping = (Grouping) second;
                Placeable.PlacementScope painterState2 = (Placeable.PlacementScope) input;
                // A null pair list from Groups.i places nothing.
                ArrayList pairs = Groups.i(list, (Supplier) grouping.b);
                if (pairs != null) {
                    int size = pairs.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) pairs.get(i);
                        Placeable node2 = (Placeable) pair.getFirst();
                        Supplier supplier = (Supplier) pair.getSecond();
                        // A pair without a supplier places its node at packed offset 0L; otherwise
                        // the supplier's PackedPoint gives the packed position.
                        Painter.i(painterState2, node2, supplier != null ? ((PackedPoint) supplier.a()).packed : 0L);
                    }
                }
                return unit;
            case 21:
                MainActivity activity = (MainActivity) first;
                MutableStateFlow mutableStateFlow = (MutableStateFlow) second;
                String barcodeScan = (String) input;
                int flags = MainActivity.STABLE;
                barcodeScan.getClass();
                // The scan is stored in the group store first. Then the "done" preference is
                // written with apply, which saves in the background. Only then is the flow set to
                // true, so flow observers see it after the store update was issued.
                activity.app().getController().getGroupStore().update(new TripDbAction(barcodeScan, (byte) 5));
                SharedPreferences sharedPreferences = (SharedPreferences) activity.prefs.getValue();
                sharedPreferences.getClass();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.putBoolean("done", true);
                editor.apply();
                mutableStateFlow.setValue(Boolean.TRUE);
                return unit;
            case 22:
                MapViewModel mapViewModel = (MapViewModel) first;
                MutableState mutableState = (MutableState) second;
                ActionResult actionResult = (ActionResult) input;
                actionResult.getClass();
                mapViewModel.getClass();
                // Launches the action on the view model's scope and closes the page at once by
                // setting NONE, without waiting for the action's outcome.
                BuildersKt.d(ScopeHolder.f(mapViewModel), null, new SuspendAction2(mapViewModel, actionResult, null, (byte) 29), 3);
                mutableState.setValue(Page.NONE);
                return unit;
            case 23:
                Lifecycle registrar = (Lifecycle) first;
                org.maplibre.android.maps.j mapInstance = (org.maplibre.android.maps.j) second;
                DisposableEffectScope token5 = (DisposableEffectScope) input;
                token5.getClass();
                // The observer wraps the map instance and is added to the lifecycle. The
                // CleanupTask keeps both the lifecycle and the observer for disposal.
                MapViewLifecycleObserver networkListenerPlaceholder = new MapViewLifecycleObserver(mapInstance, (byte) 0);
                registrar.addObserver(networkListenerPlaceholder);
                return new CleanupTask(registrar, networkListenerPlaceholder, (byte) 5);
            case 24:
                MutableState mutableState2 = (MutableState) first;
                ConnectivityManager connectivityManager = (ConnectivityManager) second;
                DisposableEffectScope token6 = (DisposableEffectScope) input;
                token6.getClass();
                NetworkListener networkListener = new NetworkListener(mutableState2, connectivityManager);
                // A null manager registers nothing, and a failing registration is swallowed. In
                // both cases a CleanupTask holding the scope, manager and listener is still
                // returned.
                if (connectivityManager != null) {
                    try {
                        connectivityManager.registerDefaultNetworkCallback(networkListener);
                    } catch (Throwable ignored) {
                    }
                }
                return new CleanupTask(token6, connectivityManager, networkListener, (byte) 6);
            case 25:
                MapViewModel mapViewModel2 = (MapViewModel) first;
                Context context = (Context) second;
                MapState mapState = (MapState) input;
                mapState.getClass();
                String name = mapState.name;
                if (name == null) {
                    // Example: a map state with a null name is saved as "Shared place" at its
                    // latitude and longitude.
                    name = "Shared place";
                }
                double latitude = mapState.latitude;
                double longitude = mapState.longitude;
                mapViewModel2.getClass();
                // SaveWaypoint gets the name, the coordinates, the view model and true, and runs
                // in the view model's scope.
                BuildersKt.d(ScopeHolder.f(mapViewModel2), null, new SaveWaypoint(name, latitude, longitude, mapViewModel2, true, null, null), 3);
                // The toast appears right after the launch call, with no result from the save.
                Toast.makeText(context, "Saved to your waypoints", Toast.LENGTH_SHORT).show();
                return unit;
            case 26:
                BatteryStatus batteryStatus = (BatteryStatus) first;
                TopoKinRadio topoKinRadio = (TopoKinRadio) second;
                TrackerStatus trackerStatus = (TrackerStatus) input;
                trackerStatus.getClass();
                // Returns the status from withBattery, stamped with System.currentTimeMillis at
                // the moment of the call.
                return trackerStatus.withBattery(batteryStatus, System.currentTimeMillis());
            case 27:
                MessageDao messageDao = (MessageDao) first;
                MessageEntity messageEntity = (MessageEntity) second;
                DbConnection it = (DbConnection) input;
                it.getClass();
                // Inserts the message through messageDao.mutex on the connection given at call
                // time.
                messageDao.mutex.insert(it, messageEntity);
                return unit;
            case 28:
                String locale = (String) first;
                Supplier displayHeight = (Supplier) second;
                SemanticsPropertyReceiver tracker2 = (SemanticsPropertyReceiver) input;
                KProperty[] properties = Translations.a;
                SemanticsPropertyKey ALT_TEXT = TranslationKeysCompat.u;
                KProperty property = Translations.a[11];
                Float fallback = 1.0F;
                ALT_TEXT.getClass();
                // Sets the TranslationKeysCompat.u semantics key to 1.0 before applying the locale
                // with Translations.b.
                tracker2.set(ALT_TEXT, fallback);
                Translations.b(tracker2, locale);
                // Exposes the captured supplier through an AccessibilityAction with a null label
                // under TranslationKeys.b.
                OnClickAction lazy = new OnClickAction(displayHeight, (byte) 2);
                AccessibilityAction holder3 = new AccessibilityAction(null, lazy);
                tracker2.set(TranslationKeys.b, holder3);
                return unit;
            default:
                State stateHolder2 = (State) first;
                AnimationController animationRunner2 = (AnimationController) second;
                GraphicsLayerScope geometry = (GraphicsLayerScope) input;
                // Height is the low 32 bits of the packed size, read as float bits. The transform
                // origin's y is (position + height) / height. For example, height 200 and position
                // 50 give 1.25.
                float position = ((Number) stateHolder2.getValue()).floatValue();
                float height = Float.intBitsToFloat((int) (ValueClassCalls.size(geometry) & 4294967295L));
                // A NaN value or a zero height skips the whole update, which avoids dividing by
                // zero. Scale is read from the controller only when the update goes ahead.
                if (!Float.isNaN(position) && !Float.isNaN(height) && height != 0.0f) {
                    float scale = ((Number) animationRunner2.d()).floatValue();
                    geometry.setScaleX(Offsets.d(geometry, scale));
                    geometry.setScaleY(Offsets.e(geometry, scale));
                    ValueClassCalls.setTransformOrigin(geometry, LocaleIcons.a(0.5f, (position + height) / height));
                }
                return unit;
        }
    }
}
