/*
 * Composable content that lays out one scrollable column holding, in order, a card shown only when
 * neither a location nor a pin is selected, a box with the map, and one detail panel picked by the
 * selection: location details when a LocationEntry is selected, dropped-pin details when only a
 * PinInfo is, otherwise routes and GPS details. Every input is captured at construction as a
 * State, MutableState or callback, and invoke reads current values on each composition. Panel
 * callbacks are kept in the composer's remembered slots and rebuilt only when the inputs they
 * capture change.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;

public final class MapScreen implements ThreeArgFunction {
    public final MapViewModel viewModel;
    /**
     * Holds a MapMarker or null; a non-null value hides the layer picker and is passed on as the
     * marker-selected flag.
     */
    public final State selectedMarker;
    public final androidx.compose.material3.BottomSheetScaffoldState cameraState;
    /**
     * Keyed by instance, so a new array with equal contents still rebuilds the camera layout
     * block.
     */
    public final int[] padding;
    public final float minZoom;
    public final float maxZoom;
    public final Context context;
    public final NoArgFunction onRetry;
    public final OneArgFunction mapContent;
    public final OneArgFunction listContent;
    /**
     * Holds the selected PinInfo, or null when no pin is selected.
     */
    public final State profileState;
    /**
     * Holds the selected LocationEntry or null; when both this and profileState are null the card
     * and the GPS panel are shown.
     */
    public final MutableState locationState;
    public final State gpsLocation;
    public final MutableState isPanelVisible;
    public final MutableState cameraPosition;
    /**
     * Shared by four remembered StateLambdas built with tags 12 to 15; each is created once and
     * keeps the state object first seen.
     */
    public final MutableState onEvent;
    public final State zoomLevel;
    public final MutableState updateInterval;
    public final State zoomState;
    public final State iconState;
    /**
     * Must hold a non-null Boolean, since invoke unboxes it for the loading flags.
     */
    public final State isLoading;
    public final State overlayState;
    public final State profileDetails;
    public final MutableState onProfileSelect;
    public final MutableState onDismissAction;
    /**
     * Holds a List of PinInfo whose non-null tags become the tag choices for a dropped pin.
     */
    public final MutableState profiles;
    public final MutableState pinAction;
    public final MutableState routes;
    /**
     * Holds a List of KeyData; only entries with non-null coordinates are drawn.
     */
    public final MutableState markers;
    public final MutableState onItemSelected;
    public final MutableState onItemDismissed;
    public final MutableState showLayerPicker;
    public final State layerPickerEnabled;
    /**
     * Holds a List whose size must be at least 2 for the layer picker to be offered.
     */
    public final State mapLayers;

    /**
     * Stores each argument by reference; States are read later inside invoke, so a recomposition
     * sees their current values rather than those at construction.
     */
    public MapScreen(MapViewModel viewModel, State selectedMarker, androidx.compose.material3.BottomSheetScaffoldState cameraState, int[] padding,
            float minZoom, float maxZoom, Context context, NoArgFunction onRetry, OneArgFunction mapContent,
            OneArgFunction listContent, State profileState, MutableState locationState,
            State gpsLocation, MutableState isPanelVisible, MutableState cameraPosition,
            MutableState onEvent, State zoomLevel, MutableState updateInterval,
            State zoomState, State iconState, State isLoading, State overlayState,
            State profileDetails, MutableState onProfileSelect, MutableState onDismissAction,
            MutableState profiles, MutableState pinAction, MutableState routes,
            MutableState markers, MutableState onItemSelected, MutableState onItemDismissed,
            MutableState showLayerPicker, State layerPickerEnabled, State mapLayers) {
        this.viewModel = viewModel;
        this.selectedMarker = selectedMarker;
        this.cameraState = cameraState;
        this.padding = padding;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.context = context;
        this.onRetry = onRetry;
        this.mapContent = mapContent;
        this.listContent = listContent;
        this.profileState = profileState;
        this.locationState = locationState;
        this.gpsLocation = gpsLocation;
        this.isPanelVisible = isPanelVisible;
        this.cameraPosition = cameraPosition;
        this.onEvent = onEvent;
        this.zoomLevel = zoomLevel;
        this.updateInterval = updateInterval;
        this.zoomState = zoomState;
        this.iconState = iconState;
        this.isLoading = isLoading;
        this.overlayState = overlayState;
        this.profileDetails = profileDetails;
        this.onProfileSelect = onProfileSelect;
        this.onDismissAction = onDismissAction;
        this.profiles = profiles;
        this.pinAction = pinAction;
        this.routes = routes;
        this.markers = markers;
        this.onItemSelected = onItemSelected;
        this.onItemDismissed = onItemDismissed;
        this.showLayerPicker = showLayerPicker;
        this.layerPickerEnabled = layerPickerEnabled;
        this.mapLayers = mapLayers;
    }

    /**
     * Compose calls this with an unused first argument, the Composer and an int of change flags,
     * and gets Unit back. shouldExecute receives whether the flags masked by 0x11 differ from 16
     * and the lowest flag bit: for flags 16 the first is false, for flags 0 it is true. When it
     * returns false the body is skipped with skipToGroupEnd.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // Modifiers wrap from the inside out: the root is made scrollable with a scroll state
            // remembered in this composition, padded 16 on the first axis of paddingSymmetric,
            // passed through LayoutModifiers.apply, then given an edge padding of 12 in its fourth
            // position.
            Modifier columnModifier = Paddings.paddingEdges(
                    LayoutModifiers.apply(
                            Paddings.paddingSymmetric(
                                    ScrollModifiers.scroll(ModifierRoot.INSTANCE,
                                            ScrollModifiers.rememberScrollState(composer), true),
                                    16.0F, 0.0F, 2),
                            LayoutModifiers.DEFAULT),
                    0.0F, 0.0F, 0.0F, 12.0F, 7);
            // Children of the column are spaced 8 apart.
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(
                    new SpacedArrangement(8.0F, new SpacingAlignment((byte) 1)), Alignments.COLUMN_ALIGN, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Node setup keeps a fixed order: start the node, create or reuse it, set measure
            // policy, composition locals and key hash, apply pending updates, and only then set
            // the modifier.
            composer.startNode();
            Function0 constructor = UiNodeFactory.CONSTRUCTOR;
            // A node is created from CONSTRUCTOR only while the composer is inserting, as on the
            // first composition; on later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            PinInfo pin = (PinInfo) profileState.getValue();
            LocationEntry location = (LocationEntry) locationState.getValue();
            // EMPTY marks a remembered slot that has never been written, so each block below
            // builds its callback on first use.
            Object empty = SlotMarkers.EMPTY;
            // Card shown only while nothing is selected.
            if (location == null && pin == null) {
                // Each branch opens a replace group with its own key, so switching between card
                // and no card replaces the slots instead of reading callbacks remembered by the
                // other branch.
                composer.startReplaceGroup(1706700875);
                GpsLocation gps = (GpsLocation) gpsLocation.getValue();
                boolean hasMarker;
                if ((MapMarker) selectedMarker.getValue() != null) {
                    hasMarker = true;
                } else {
                    hasMarker = false;
                }
                // Every remember block reads the next slot in order and rebuilds its value when
                // any key input changed or the slot is still EMPTY; the blocks must keep the same
                // order and count on every pass.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object panelToggle = composer.rememberedValue();
                if (viewModelChanged || panelToggle == empty) {
                    panelToggle = new ViewModelStateLambda(viewModel, isPanelVisible, (byte) 0);
                    composer.updateRememberedValue(panelToggle);
                }
                NoArgFunction panelToggleAction = (NoArgFunction) panelToggle;
                // The non-short-circuit | makes both changed calls run, since each records its key
                // in a slot; with || a true first result would skip the second call and shift
                // later slots.
                boolean markerChanged = composer.changed(selectedMarker) | composer.changedInstance(viewModel);
                Object markerCamera = composer.rememberedValue();
                if (markerChanged || markerCamera == empty) {
                    markerCamera = new MarkerCameraLambda(viewModel, selectedMarker, cameraPosition, (byte) 1);
                    composer.updateRememberedValue(markerCamera);
                }
                NoArgFunction markerCameraAction = (NoArgFunction) markerCamera;
                // Keyed on nothing: built only while the slot is EMPTY, so it keeps the onEvent
                // state first captured even if another state object is passed later.
                Object firstEvent = composer.rememberedValue();
                if (firstEvent == empty) {
                    firstEvent = new StateLambda(onEvent, (byte) 14);
                    composer.updateRememberedValue(firstEvent);
                }
                NoArgFunction firstEventAction = (NoArgFunction) firstEvent;
                Object secondEvent = composer.rememberedValue();
                if (secondEvent == empty) {
                    // Same state as the previous lambda; the two differ only in tag 15 versus 14.
                    secondEvent = new StateLambda(onEvent, (byte) 15);
                    composer.updateRememberedValue(secondEvent);
                }
                GroupMapKt.renderCardContent(gps, hasMarker, panelToggleAction, markerCameraAction, firstEventAction,
                        (NoArgFunction) secondEvent, composer, 221184);
                composer.endReplaceGroup();
            } else {
                // An empty group under a different key, so the card's group and its remembered
                // callbacks are dropped while a selection exists.
                composer.startReplaceGroup(1707140052);
                composer.endReplaceGroup();
            }
            boolean noSelection;
            // Same condition as the card test, recomputed as a value so it can key the layout
            // block.
            if (location == null && pin == null) {
                noSelection = true;
            } else {
                noSelection = false;
            }
            // The layout block is rebuilt when the selection state, cameraState, the padding array
            // instance or either zoom bound changes; minZoom and maxZoom are compared by value.
            boolean layoutChanged = composer.changed(noSelection);
            layoutChanged = layoutChanged | composer.changed(cameraState);
            layoutChanged = layoutChanged | composer.changedInstance(padding);
            layoutChanged = layoutChanged | composer.changed(minZoom);
            layoutChanged = layoutChanged | composer.changed(maxZoom);
            Object layoutBlock = composer.rememberedValue();
            if (layoutChanged || layoutBlock == empty) {
                layoutBlock = new CameraModifierLambda(noSelection, padding, minZoom, maxZoom, cameraState);
                composer.updateRememberedValue(layoutBlock);
            }
            Function3 layoutFunction = (Function3) layoutBlock;
            Modifier boxModifier = ModifierLayouts.withLayout(ModifierBase.INSTANCE, layoutFunction);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.BOX_ALIGN, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The box reuses the column's setter functions and constructor; only the values passed
            // differ.
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeUpdateHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            GpsLocation currentGps = (GpsLocation) gpsLocation.getValue();
            Double zoom = (Double) zoomLevel.getValue();
            long interval = ((Number) updateInterval.getValue()).longValue();
            Double currentZoom = (Double) zoomState.getValue();
            // iconState must hold a non-null ProfileIcon, since its name is read directly; the
            // result of firstCharOrNull on that name goes to the map.
            Character initial = StringHelpers.firstCharOrNull(((ProfileIcon) iconState.getValue()).name);
            boolean mapViewModelChanged = composer.changedInstance(viewModel);
            Object mapCallback = composer.rememberedValue();
            if (mapViewModelChanged || mapCallback == empty) {
                mapCallback = new ViewModelLambda(viewModel, (byte) 0);
                composer.updateRememberedValue(mapCallback);
            }
            NoArgFunction mapAction = (NoArgFunction) mapCallback;
            // The map gets zoomLevel as its zoom and zoomState as a separate current zoom, along
            // with both selections, either of which may be null.
            MapContent.renderMap(currentGps, zoom, interval, location, pin, currentZoom, mapContent, mapAction, initial,
                    composer, 1572864);
            // Closing the box here makes the detail panel below a sibling of the map inside the
            // column rather than a child of the box.
            composer.endNode();
            // Location is checked first, so when both a location and a pin are set only the
            // location panel is shown.
            if (location != null) {
                composer.startReplaceGroup(1708355407);
                // Terrain info appears only while readFlagValue returns true for isLoading; both
                // outcomes open a group with a distinct key so their slots are not confused.
                if (GroupMapKt.readFlagValue(isLoading)) {
                    composer.startReplaceGroup(193656304);
                    // The last flag is true when the view model's tracking has a current value.
                    GroupMapKt.showTerrainInfo((GeoState) overlayState.getValue(), location.position,
                            viewModel.tracking.current.getValue() != null, composer, 0);
                } else {
                    composer.startReplaceGroup(1708472308);
                }
                composer.endReplaceGroup();
                GpsLocation locationGps = (GpsLocation) gpsLocation.getValue();
                Double locationZoom = (Double) zoomState.getValue();
                // profileDetails must hold a Map; the lookup by location id gives null when no
                // profile is stored for it.
                ProfileInfo profileInfo = (ProfileInfo) ((Map) profileDetails.getValue()).get(location.id);
                boolean loading = (Boolean) isLoading.getValue();
                // The select callback captures both the view model and the location, so it is
                // rebuilt when either instance changes.
                boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(location);
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    select = new PairLambda(viewModel, location, (byte) 8);
                    composer.updateRememberedValue(select);
                }
                NoArgFunction selectAction = (NoArgFunction) select;
                boolean dismissChanged = composer.changedInstance(location);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    // Keyed only on location; the three MutableStates it also captures are kept
                    // from the first build.
                    dismiss = new QuadLambda(location, onProfileSelect, onDismissAction, onEvent, (byte) 6);
                    composer.updateRememberedValue(dismiss);
                }
                NoArgFunction dismissAction = (NoArgFunction) dismiss;
                boolean toggleChanged = composer.changedInstance(viewModel);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    // The toggle calls toggleProfile on the view model by name and signature; the
                    // same binding with tag 6 is remembered separately in the pin branch.
                    toggle = new RadioActionInvoker(0, viewModel, MapViewModel.class, "toggleProfile",
                            "toggleProfile()V", 0, (byte) 8);
                    composer.updateRememberedValue(toggle);
                }
                LocationDetailsKt.show(location, locationGps, locationZoom, profileInfo, loading, selectAction,
                        dismissAction, (NoArgFunction) toggle, composer, 0);
                composer.endReplaceGroup();
            } else if (pin != null) {
                composer.startReplaceGroup(1709103034);
                if (GroupMapKt.readFlagValue(isLoading)) {
                    composer.startReplaceGroup(193679652);
                    GroupMapKt.showTerrainInfo((GeoState) overlayState.getValue(), pin.position,
                            viewModel.tracking.current.getValue() != null, composer, 0);
                } else {
                    composer.startReplaceGroup(1709184564);
                }
                composer.endReplaceGroup();
                GpsLocation pinGps = (GpsLocation) gpsLocation.getValue();
                Double pinZoom = (Double) zoomState.getValue();
                long pinInterval = ((Number) updateInterval.getValue()).longValue();
                boolean pinLoading = (Boolean) isLoading.getValue();
                boolean toggleChanged = composer.changedInstance(viewModel);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    toggle = new RadioActionInvoker(0, viewModel, MapViewModel.class, "toggleProfile",
                            "toggleProfile()V", 0, (byte) 6);
                    composer.updateRememberedValue(toggle);
                }
                NoArgFunction toggleAction = (NoArgFunction) toggle;
                // Pins with a null tag are skipped, so tags b, null and a leave b and a, which
                // then pass through distinct and toSortedList before being offered.
                Iterable pinValues = (List) profiles.getValue();
                ArrayList tags = new ArrayList<>();
                for (PinInfo item : (Iterable<PinInfo>) pinValues) {
                    String tag = item.tag;
                    if (tag != null) {
                        tags.add(tag);
                    }
                }
                List sortedTags = CollectionHelpers.toSortedList(CollectionHelpers.distinct(tags));
                boolean pinCallbackChanged = composer.changedInstance(viewModel) | composer.changedInstance(pin);
                Object pinCallback = composer.rememberedValue();
                if (pinCallbackChanged || pinCallback == empty) {
                    pinCallback = new ArgPairLambda(viewModel, pin, (byte) 4);
                    composer.updateRememberedValue(pinCallback);
                }
                ThreeArgFunction pinCallbackFunction = (ThreeArgFunction) pinCallback;
                boolean pinSelectChanged = composer.changedInstance(viewModel) | composer.changedInstance(pin);
                Object pinSelect = composer.rememberedValue();
                if (pinSelectChanged || pinSelect == empty) {
                    pinSelect = new PairLambda(viewModel, pin, (byte) 9);
                    composer.updateRememberedValue(pinSelect);
                }
                NoArgFunction pinSelectAction = (NoArgFunction) pinSelect;
                boolean retryChanged = composer.changedInstance(viewModel) | composer.changedInstance(pin);
                // context is compared by instance but onRetry with changed, so an equal but new
                // retry callback does not rebuild this lambda.
                retryChanged = retryChanged | composer.changedInstance(context);
                retryChanged = retryChanged | composer.changed(onRetry);
                Object retry = composer.rememberedValue();
                if (retryChanged || retry == empty) {
                    retry = new QuadLambda(viewModel, pin, context, onRetry, (byte) 5);
                    composer.updateRememberedValue(retry);
                }
                NoArgFunction retryAction = (NoArgFunction) retry;
                boolean pinContextChanged = composer.changedInstance(context) | composer.changedInstance(pin)
                        | composer.changedInstance(viewModel);
                Object pinContext = composer.rememberedValue();
                if (pinContextChanged || pinContext == empty) {
                    pinContext = new TripleLambda(context, pin, viewModel, (byte) 19);
                    composer.updateRememberedValue(pinContext);
                }
                NoArgFunction pinContextAction = (NoArgFunction) pinContext;
                boolean contextChanged = composer.changedInstance(context) | composer.changedInstance(pin);
                Object contextCallback = composer.rememberedValue();
                if (contextChanged || contextCallback == empty) {
                    contextCallback = new PairLambda(context, pin, (byte) 6);
                    composer.updateRememberedValue(contextCallback);
                }
                NoArgFunction contextAction = (NoArgFunction) contextCallback;
                // Reading the value during composition makes a change of panel visibility trigger
                // recomposition.
                boolean panelVisible = (Boolean) isPanelVisible.getValue();
                Object panel = composer.rememberedValue();
                // Keyed on nothing, so the toggle lambda keeps the isPanelVisible state captured
                // on the first pass.
                if (panel == empty) {
                    panel = new StateLambda(isPanelVisible, (byte) 10);
                    composer.updateRememberedValue(panel);
                }
                NoArgFunction panelAction = (NoArgFunction) panel;
                boolean pinStateChanged = composer.changedInstance(pin);
                Object pinState = composer.rememberedValue();
                if (pinStateChanged || pinState == empty) {
                    pinState = new PairLambda(pin, pinAction, (byte) 7);
                    composer.updateRememberedValue(pinState);
                }
                GroupMapKt.ShowDroppedPinDetails(pin, pinGps, pinZoom, pinInterval, pinLoading, toggleAction,
                        sortedTags, pinCallbackFunction, pinSelectAction, retryAction, pinContextAction, contextAction,
                        panelVisible, panelAction, (NoArgFunction) pinState, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Routes branch runs when neither location nor pin is selected, alongside the card
                // shown above.
                composer.startReplaceGroup(1710556841);
                List routeList = (List) routes.getValue();
                Iterable markerValues = (List) markers.getValue();
                ArrayList placedMarkers = new ArrayList<>();
                // Each marker is cast to KeyData, so markers must hold only KeyData; entries with
                // null coordinates are left off the map.
                for (Object marker : markerValues) {
                    if (((KeyData) marker).coordinates != null) {
                        placedMarkers.add(marker);
                    }
                }
                OneArgFunction listBlock = listContent;
                // Keyed only on listContent by equality; onItemSelected and onItemDismissed are
                // taken from the first build.
                boolean listChanged = composer.changed(listBlock);
                Object itemCallback = composer.rememberedValue();
                if (listChanged || itemCallback == empty) {
                    itemCallback = new ItemCallbackLambda(listBlock, onItemSelected, onItemDismissed, (byte) 1);
                    composer.updateRememberedValue(itemCallback);
                }
                MapContent.renderRoutes(routeList, placedMarkers, mapContent, (OneArgFunction) itemCallback, composer, 0);
                GpsLocation gpsValue = (GpsLocation) gpsLocation.getValue();
                Double gpsZoom = (Double) zoomLevel.getValue();
                long gpsInterval = ((Number) updateInterval.getValue()).longValue();
                boolean locateChanged = composer.changedInstance(viewModel);
                Object locate = composer.rememberedValue();
                if (locateChanged || locate == empty) {
                    locate = new RadioActionInvoker(0, viewModel, MapViewModel.class, "markMyLocation",
                            "markMyLocation()V", 0, (byte) 7);
                    composer.updateRememberedValue(locate);
                }
                NoArgFunction locateAction = (NoArgFunction) locate;
                boolean markerSelected = (MapMarker) selectedMarker.getValue() != null;
                boolean cameraChanged = composer.changed(selectedMarker) | composer.changedInstance(viewModel);
                Object camera = composer.rememberedValue();
                if (cameraChanged || camera == empty) {
                    camera = new MarkerCameraLambda(viewModel, selectedMarker, cameraPosition, (byte) 0);
                    composer.updateRememberedValue(camera);
                }
                NoArgFunction cameraAction = (NoArgFunction) camera;
                // This lambda is always remembered before the check below so the slot count stays
                // the same whether or not the picker is offered.
                Object layerPicker = composer.rememberedValue();
                if (layerPicker == empty) {
                    layerPicker = new StateLambda(showLayerPicker, (byte) 11);
                    composer.updateRememberedValue(layerPicker);
                }
                NoArgFunction layerPickerAction = (NoArgFunction) layerPicker;
                // The layer picker is offered only without a selected marker, when enabled and with at least two layers.
                if ((MapMarker) selectedMarker.getValue() != null || !(Boolean) layerPickerEnabled.getValue()
                        || ((List) mapLayers.getValue()).size() < 2) {
                    // For example, enabled with only one layer gives null, and a selected marker
                    // gives null whatever the layer count.
                    layerPickerAction = null;
                }
                Object firstEvent = composer.rememberedValue();
                if (firstEvent == empty) {
                    firstEvent = new StateLambda(onEvent, (byte) 12);
                    composer.updateRememberedValue(firstEvent);
                }
                NoArgFunction firstEventAction = (NoArgFunction) firstEvent;
                Object secondEvent = composer.rememberedValue();
                if (secondEvent == empty) {
                    secondEvent = new StateLambda(onEvent, (byte) 13);
                    composer.updateRememberedValue(secondEvent);
                }
                GroupMapKt.ShowGpsDetails(gpsValue, gpsZoom, gpsInterval, locateAction, markerSelected, cameraAction,
                        layerPickerAction, firstEventAction, (NoArgFunction) secondEvent, composer, 113246208);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
