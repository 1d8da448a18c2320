/*
 * Composable body for the tracker radio screen. Each run reads the current values of its state
 * holders and derives coordinates, a status line and a rally line from them. It builds or reuses
 * remembered callbacks and passes everything to RadiosScreen. References bound to the view model
 * are rebuilt only when the view model changes. The click callback is rebuilt only when the click
 * handler changes, and the pick action when the scope, context or view model changes. Three
 * actions that capture only states are created once. When the composer skips the group, nothing is
 * read or drawn.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class TrackerScreenContent implements Effect {
    public final MapViewModel viewModel;
    public final UnaryCallback clickHandler;
    public final CoroutineScope scope;
    public final Context context;
    public final List items;
    /**
     * These are state holders rather than plain values, so each run reads their latest contents.
     */
    public final MutableState listState;
    public final State markerState;
    public final State gpsState;
    public final MutableState cacheState;
    public final State connectionState;
    public final State radioInfoState;
    public final State batteryState;
    public final MutableState rallyState;
    public final State alertsState;
    public final MutableState trackerState;
    public final MutableState soundState;
    public final MutableState secondState;
    public final MutableState pickingState;
    public final MutableState overlayState;

    public TrackerScreenContent(MapViewModel viewModel, UnaryCallback clickHandler, CoroutineScope scope, Context context, List items, MutableState listState, State markerState, State gpsState, MutableState cacheState, State connectionState, State radioInfoState, State batteryState, MutableState rallyState, State alertsState, MutableState trackerState, MutableState soundState, MutableState secondState, MutableState pickingState, MutableState overlayState) {
        this.viewModel = viewModel;
        this.clickHandler = clickHandler;
        this.scope = scope;
        this.context = context;
        this.items = items;
        this.listState = listState;
        this.markerState = markerState;
        this.gpsState = gpsState;
        this.cacheState = cacheState;
        this.connectionState = connectionState;
        this.radioInfoState = radioInfoState;
        this.batteryState = batteryState;
        this.rallyState = rallyState;
        this.alertsState = alertsState;
        this.trackerState = trackerState;
        this.soundState = soundState;
        this.secondState = secondState;
        this.pickingState = pickingState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String statusText;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Reading states inside the body subscribes this composition to them, so a change to
            // any of them triggers a new run.
            List people = (List) this.listState.getValue();
            List trackers = (List) this.markerState.getValue();
            GpsLocation gps = (GpsLocation) this.gpsState.getValue();
            // Latitude and longitude are passed as null when there is no GPS fix, rather than as
            // zero.
            Double dValueOf = gps != null ? Double.valueOf(gps.latitude) : null;
            GpsLocation gps2 = (GpsLocation) this.gpsState.getValue();
            Double dValueOf2 = gps2 != null ? Double.valueOf(gps2.longitude) : null;
            // cacheState holds a Number; its long value is passed on as the size.
            long size = ((Number) this.cacheState.getValue()).longValue();
            // True only for ConnectionState2.UP; every other connection state gives false.
            boolean z = this.connectionState.getValue() == ConnectionState2.UP;
            MapViewModel mapViewModel = this.viewModel;
            boolean viewModelChanged = composer.changed(mapViewModel);
            // Successive rememberedValue calls read successive slots, so these remember blocks
            // must keep the same order and count on every run. EMPTY means that nothing has been
            // stored in the slot yet.
            Object objP = composer.rememberedValue();
            Object sentinel2 = EmptyMarker2.EMPTY;
            if (viewModelChanged || objP == sentinel2) {
                // Binds handOutTracker on the current view model as a three-argument callback.
                objP = new ThreeArgAdapter(3, mapViewModel, MapViewModel.class, "handOutTracker", "handOutTracker(JLjava/lang/String;Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(objP);
            }
            MethodRef handOutTracker = (MethodRef) objP;
            RadioInfo radioInfo = (RadioInfo) this.radioInfoState.getValue();
            // The radio id, or null when there is no radio info.
            String str = radioInfo != null ? radioInfo.id : null;
            RadioInfo radioInfo2 = (RadioInfo) this.radioInfoState.getValue();
            // Status text exists only with radio info: the radio name, a connection word and an
            // optional battery text.
            if (radioInfo2 != null) {
                String str2 = radioInfo2.name;
                int ordinal = ((ConnectionState2) this.connectionState.getValue()).ordinal();
                // Ordinal 1 gives looking for it, 2 gives connected, and any other ordinal gives
                // not connected.
                String status = ordinal != 1 ? ordinal != 2 ? "not connected" : "connected" : "looking for it";
                BatteryStatus battery = (BatteryStatus) this.batteryState.getValue();
                // filterNotNull drops the battery part when the battery status is unknown; for
                // example, radio R1 with ordinal 2 and no battery status gives R1 · connected.
                statusText = FirstKt.joinToString(ArrayCopy.filterNotNull(new String[]{str2, status, battery != null ? RadioScreens.batteryText(battery.level) : null}), " \u00b7 ", null, null, null, 62);
            } else {
                statusText = null;
            }
            RallyPoint rally = (RallyPoint) this.rallyState.getValue();
            String rallyText;
            if (rally != null) {
                // The rally deadline is read as epoch milliseconds and formatted with the default
                // locale's short time style.
                rallyText = Strings.concat("\ud83d\udea9 Rally: ", rally.label, " \u00b7 until ", DateFormat.getTimeInstance(3).format(new Date(rally.untilMillis)));
            } else {
                rallyText = null;
            }
            AlertSettingsValues alertSettingsValues = (AlertSettingsValues) this.alertsState.getValue();
            boolean viewModelChanged2 = composer.changed(mapViewModel);
            Object objP2 = composer.rememberedValue();
            if (viewModelChanged2 || objP2 == sentinel2) {
                // Setter for alert settings, rebuilt with the view model like the other bound
                // references.
                objP2 = new UnaryAdapter(1, mapViewModel, MapViewModel.class, "setTrackerAlerts", "setTrackerAlerts(Lcom/cyletor/group/TrackerAlerts$Settings;)V", 0, (byte) 16);
                composer.updateRememberedValue(objP2);
            }
            MethodRef setAlertsRef = (MethodRef) objP2;
            boolean viewModelChanged3 = composer.changed(mapViewModel);
            Object objP3 = composer.rememberedValue();
            if (viewModelChanged3 || objP3 == sentinel2) {
                // handOutNewRadio is a suspending function, so the reference takes a continuation
                // as its seventh argument.
                objP3 = new SevenArgAdapter(7, mapViewModel, MapViewModel.class, "handOutNewRadio", "handOutNewRadio(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/cyletor/map/MapViewModel$TrackerSound;Ljava/util/List;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                composer.updateRememberedValue(objP3);
            }
            MethodRef handOutNewRadio = (MethodRef) objP3;
            List specialNames = TrackerLists.specialNames;
            boolean viewModelChanged4 = composer.changed(mapViewModel);
            Object objP4 = composer.rememberedValue();
            if (viewModelChanged4 || objP4 == sentinel2) {
                objP4 = new UnaryAdapter(1, mapViewModel, MapViewModel.class, "returnTracker", "returnTracker(J)V", 0, (byte) 17);
                composer.updateRememberedValue(objP4);
            }
            MethodRef returnTrackerRef = (MethodRef) objP4;
            // The remembered references are cast to the callback interfaces that RadiosScreen
            // takes.
            Callbacks callbacks = (Callbacks) handOutTracker;
            UnaryCallback returnTracker = (UnaryCallback) returnTrackerRef;
            UnaryCallback clickHandler = this.clickHandler;
            boolean clickHandlerChanged = composer.changedInstance(clickHandler);
            Object objP5 = composer.rememberedValue();
            if (clickHandlerChanged || objP5 == sentinel2) {
                // The click callback also captures three mutable states, but only a new click
                // handler rebuilds it, because the states are not compared.
                objP5 = new StateCallback(clickHandler, this.trackerState, this.soundState, this.secondState, (byte) 7);
                composer.updateRememberedValue(objP5);
            }
            UnaryCallback clickCallback = (UnaryCallback) objP5;
            Repository repository = (Repository) handOutNewRadio;
            Object objP6 = composer.rememberedValue();
            // No keys are compared, so this action keeps the state it captured first for as long
            // as the slot lives.
            if (objP6 == sentinel2) {
                objP6 = new ValueAction(this.trackerState, (byte) 28);
                composer.updateRememberedValue(objP6);
            }
            NoArgCallback trackerAction = (NoArgCallback) objP6;
            CoroutineScope coroutineScope = this.scope;
            boolean scopeChanged = composer.changed(coroutineScope);
            Context context = this.context;
            // The non-short-circuit | makes every changed call run each time; each call compares
            // against its own slot, so skipping one would shift the later comparisons.
            boolean anyChanged = scopeChanged | composer.changed(context) | composer.changed(mapViewModel);
            Object objP8 = composer.rememberedValue();
            if (anyChanged || objP8 == sentinel2) {
                objP8 = new MultiActionCoroutine(coroutineScope, context, mapViewModel, (byte) 20);
                composer.updateRememberedValue(objP8);
            }
            NoArgCallback pickAction = (NoArgCallback) objP8;
            UnaryCallback setAlerts = (UnaryCallback) setAlertsRef;
            Object objP9 = composer.rememberedValue();
            if (objP9 == sentinel2) {
                // Built once and bound to the picking state; the overlay action below is built the
                // same way with its own tag and state.
                objP9 = new MapStyleAction(this.pickingState, (byte) 15);
                composer.updateRememberedValue(objP9);
            }
            UnaryCallback pickingCallback = (UnaryCallback) objP9;
            Object objP10 = composer.rememberedValue();
            if (objP10 == sentinel2) {
                objP10 = new MapStyleAction(this.overlayState, (byte) 16);
                composer.updateRememberedValue(objP10);
            }
            // All derived values go to RadiosScreen in one call, and the item list is passed
            // through unchanged.
            RadioScreens.RadiosScreen(people, trackers, dValueOf, dValueOf2, size, z, callbacks, returnTracker, clickCallback, str, repository, specialNames, statusText, trackerAction, rallyText, pickAction, alertSettingsValues, setAlerts, pickingCallback, (UnaryCallback) objP10, this.items, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
