package unnamed;

import android.content.Context;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The main body under the map overlay's bottom sheet, capturing every state holder of the overlay.
 * Nothing in the app builds the overlay (MapOverlayContent is constructed nowhere), so this body
 * takes its captures and only keeps the composer in step: it emits nothing.
 */
public final class MapScreenContent implements Function3 {
    public final boolean isTracking;
    public final Context context;
    public final int minZoom;
    public final int maxZoom;
    public final MapViewModel viewModel;
    public final MutableState bannerState;
    public final MutableState sheetState;
    public final MutableState highlightState;
    public final AnimationState listContent;
    public final MutableState tileState;
    public final MutableState routeState;
    public final MutableState downloadState;
    public final MutableState trackState;
    public final State mapProperties;
    public final PanelState tripSource;
    public final State waypoints;
    public final State showDirections;
    public final State mapMode;
    public final MutableState routes;
    public final State nearbyState;
    public final State overlayState;
    public final State isLoading;
    public final Set hiddenIds;
    public final MutableState pickedState;
    public final MutableState filterState;
    public final State colorState;
    public final State labelState;
    public final MutableState markers;
    public final MutableState updateInterval;
    public final State sourceState;
    public final State layerState;
    public final MutableState iconSetState;
    public final List pointList;
    public final State strokeState;
    public final List lineList;
    public final State fillState;
    public final BottomSheetScaffoldState cameraState;
    public final MutableState opacityState;
    public final float strokeWidth;
    public final float fillOpacity;
    public final boolean showLabels;
    public final float padding;
    public final AnimationState mapContent;
    public final State labelSize;
    public final Action onRetry;
    public final boolean isDragging;
    public final Modifier labelModifier;
    public final Action labelFactory;
    public final Set labelKeys;
    public final MutableState profiles;
    public final State accentState;
    public final State accentAlias;
    public final List accentList;
    public final IntState count;
    public final MutableState selected;
    public final State tapState;
    public final State dragState;
    public final State panState;
    public final MutableState onItemDismissed;
    public final IntState startIndex;
    public final IntState endIndex;
    public final MutableState onItemSelected;
    public final MutableState rangeState;
    public final MutableState rangeStart;
    public final MutableState rangeEnd;
    public final MutableState bufferState;
    public final MutableState bufferSize;
    public final MutableState cacheState;
    public final State profileState;
    public final MutableState locationState;
    public final State cacheKey;
    public final State cacheLimit;
    public final State cacheValue;
    public final State iconState;
    public final MutableState flagState;
    public final MutableState onEvent;
    public final MutableState collapsed;
    public final State selectedMarker;
    public final MutableState cameraPosition;
    public final State flagValue;
    public final MutableState pendingState;
    public final MutableState pendingFlag;
    public final MutableState pendingCount;
    public final MutableState onProfileSelect;
    public final MutableState onDismissAction;
    public final State timeoutState;
    public final State timeoutValue;
    public final MutableState retryState;
    public final CoroutineScope scope;
    public final MutableState progressState;
    public final MutableState progressValue;
    public final MutableState progressMax;
    public final MutableState onShare;
    public final MutableState isPanelVisible;
    public final MutableState messageState;
    public final MutableState messageText;
    public final MutableState onMyLocation;
    public final State messageKey;
    public final IntState messageCount;
    public final AnimationState onMessageClick;
    public final State routeKey;
    public final State routeName;
    public final State routeValue;
    public final State routeHint;
    public final State routeMode;
    public final State routeSource;
    public final MutableState routeFlag;
    public final State routeTarget;
    public final State routeExtra;
    public final State routeDetail;
    public final MutableState routeStatus;
    public final State routeLabel;
    public final State routeColor;
    public final State routeWidth;

    public MapScreenContent(boolean isTracking,
            Context context,
            int minZoom,
            int maxZoom,
            MapViewModel viewModel,
            MutableState bannerState,
            MutableState sheetState,
            MutableState highlightState,
            AnimationState listContent,
            MutableState tileState,
            MutableState routeState,
            MutableState downloadState,
            MutableState trackState,
            State mapProperties,
            PanelState tripSource,
            State waypoints,
            State showDirections,
            State mapMode,
            MutableState routes,
            State nearbyState,
            State overlayState,
            State isLoading,
            Set hiddenIds,
            MutableState pickedState,
            MutableState filterState,
            State colorState,
            State labelState,
            MutableState markers,
            MutableState updateInterval,
            State sourceState,
            State layerState,
            MutableState iconSetState,
            List pointList,
            State strokeState,
            List lineList,
            State fillState,
            BottomSheetScaffoldState cameraState,
            MutableState opacityState,
            float strokeWidth,
            float fillOpacity,
            boolean showLabels,
            float padding,
            AnimationState mapContent,
            State labelSize,
            Action onRetry,
            boolean isDragging,
            Modifier labelModifier,
            Action labelFactory,
            Set labelKeys,
            MutableState profiles,
            State accentState,
            State accentAlias,
            List accentList,
            IntState count,
            MutableState selected,
            State tapState,
            State dragState,
            State panState,
            MutableState onItemDismissed,
            IntState startIndex,
            IntState endIndex,
            MutableState onItemSelected,
            MutableState rangeState,
            MutableState rangeStart,
            MutableState rangeEnd,
            MutableState bufferState,
            MutableState bufferSize,
            MutableState cacheState,
            State profileState,
            MutableState locationState,
            State cacheKey,
            State cacheLimit,
            State cacheValue,
            State iconState,
            MutableState flagState,
            MutableState onEvent,
            MutableState collapsed,
            State selectedMarker,
            MutableState cameraPosition,
            State flagValue,
            MutableState pendingState,
            MutableState pendingFlag,
            MutableState pendingCount,
            MutableState onProfileSelect,
            MutableState onDismissAction,
            State timeoutState,
            State timeoutValue,
            MutableState retryState,
            CoroutineScope scope,
            MutableState progressState,
            MutableState progressValue,
            MutableState progressMax,
            MutableState onShare,
            MutableState isPanelVisible,
            MutableState messageState,
            MutableState messageText,
            MutableState onMyLocation,
            State messageKey,
            IntState messageCount,
            AnimationState onMessageClick,
            State routeKey,
            State routeName,
            State routeValue,
            State routeHint,
            State routeMode,
            State routeSource,
            MutableState routeFlag,
            State routeTarget,
            State routeExtra,
            State routeDetail,
            MutableState routeStatus,
            State routeLabel,
            State routeColor,
            State routeWidth) {
        this.isTracking = isTracking;
        this.context = context;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.viewModel = viewModel;
        this.bannerState = bannerState;
        this.sheetState = sheetState;
        this.highlightState = highlightState;
        this.listContent = listContent;
        this.tileState = tileState;
        this.routeState = routeState;
        this.downloadState = downloadState;
        this.trackState = trackState;
        this.mapProperties = mapProperties;
        this.tripSource = tripSource;
        this.waypoints = waypoints;
        this.showDirections = showDirections;
        this.mapMode = mapMode;
        this.routes = routes;
        this.nearbyState = nearbyState;
        this.overlayState = overlayState;
        this.isLoading = isLoading;
        this.hiddenIds = hiddenIds;
        this.pickedState = pickedState;
        this.filterState = filterState;
        this.colorState = colorState;
        this.labelState = labelState;
        this.markers = markers;
        this.updateInterval = updateInterval;
        this.sourceState = sourceState;
        this.layerState = layerState;
        this.iconSetState = iconSetState;
        this.pointList = pointList;
        this.strokeState = strokeState;
        this.lineList = lineList;
        this.fillState = fillState;
        this.cameraState = cameraState;
        this.opacityState = opacityState;
        this.strokeWidth = strokeWidth;
        this.fillOpacity = fillOpacity;
        this.showLabels = showLabels;
        this.padding = padding;
        this.mapContent = mapContent;
        this.labelSize = labelSize;
        this.onRetry = onRetry;
        this.isDragging = isDragging;
        this.labelModifier = labelModifier;
        this.labelFactory = labelFactory;
        this.labelKeys = labelKeys;
        this.profiles = profiles;
        this.accentState = accentState;
        this.accentAlias = accentAlias;
        this.accentList = accentList;
        this.count = count;
        this.selected = selected;
        this.tapState = tapState;
        this.dragState = dragState;
        this.panState = panState;
        this.onItemDismissed = onItemDismissed;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onItemSelected = onItemSelected;
        this.rangeState = rangeState;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.bufferState = bufferState;
        this.bufferSize = bufferSize;
        this.cacheState = cacheState;
        this.profileState = profileState;
        this.locationState = locationState;
        this.cacheKey = cacheKey;
        this.cacheLimit = cacheLimit;
        this.cacheValue = cacheValue;
        this.iconState = iconState;
        this.flagState = flagState;
        this.onEvent = onEvent;
        this.collapsed = collapsed;
        this.selectedMarker = selectedMarker;
        this.cameraPosition = cameraPosition;
        this.flagValue = flagValue;
        this.pendingState = pendingState;
        this.pendingFlag = pendingFlag;
        this.pendingCount = pendingCount;
        this.onProfileSelect = onProfileSelect;
        this.onDismissAction = onDismissAction;
        this.timeoutState = timeoutState;
        this.timeoutValue = timeoutValue;
        this.retryState = retryState;
        this.scope = scope;
        this.progressState = progressState;
        this.progressValue = progressValue;
        this.progressMax = progressMax;
        this.onShare = onShare;
        this.isPanelVisible = isPanelVisible;
        this.messageState = messageState;
        this.messageText = messageText;
        this.onMyLocation = onMyLocation;
        this.messageKey = messageKey;
        this.messageCount = messageCount;
        this.onMessageClick = onMessageClick;
        this.routeKey = routeKey;
        this.routeName = routeName;
        this.routeValue = routeValue;
        this.routeHint = routeHint;
        this.routeMode = routeMode;
        this.routeSource = routeSource;
        this.routeFlag = routeFlag;
        this.routeTarget = routeTarget;
        this.routeExtra = routeExtra;
        this.routeDetail = routeDetail;
        this.routeStatus = routeStatus;
        this.routeLabel = routeLabel;
        this.routeColor = routeColor;
        this.routeWidth = routeWidth;
    }

    @Override
    public Object invoke(Object paddingValues, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Nothing to draw: the group is skipped when the composer allows it.
        if (!composer.shouldExecute((changed & 0x81) != 0x80, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
