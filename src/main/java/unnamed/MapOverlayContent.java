/*
 * Composable body that lays out the map screen as a sheet scaffold driven by a
 * BottomSheetScaffoldState. Each call first asks Compose whether it may skip. If not, it remembers
 * a one-slot int array and a callback built around it. It converts a 48 dp header and a sheet
 * offset of 112 dp plus padding to pixels, and passes them with the stored states into two
 * composable lambdas, MapScreen and MapScreenContent. The constructor only captures values those
 * lambdas need, so the class mostly routes a long argument list from its creator to the two
 * screens. Only padding, collapsed and cameraState are used directly.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import android.content.Context;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Implements Effect through invoke(composer, changed). Everything shown comes from the two lambdas
 * it builds on each executed composition.
 */
public final class MapOverlayContent implements Effect {
   /**
    * Dp value added to a fixed 112 to form sheetOffset. sheetOffset serves as the peek height and,
    * converted to pixels, as MapScreen's offset; padding is also forwarded to MapScreenContent.
    * With padding 16, sheetOffset is 128.
    */
   public final float padding;
   /**
    * Handed to the scaffold itself and to both lambdas, so all three see the same sheet state
    * object.
    */
   public final BottomSheetScaffoldState cameraState;
   /**
    * Boolean state read on every executed composition: true sets the peek height to 0, false to
    * sheetOffset. It is also forwarded to MapScreenContent.
    */
   public final MutableState collapsed;
   /**
    * This field and those after it up to waypoints are exactly what MapScreen receives from the
    * fields. All of them except zoomLevel, zoomState and profileDetails also go to
    * MapScreenContent. This class never reads any of them itself.
    */
   public final MapViewModel viewModel;
   public final State selectedMarker;
   /**
    * Forwarded to both lambdas unchanged; nothing here uses the Context directly.
    */
   public final Context context;
   public final Action onRetry;
   /**
    * mapContent and listContent are callbacks handed to both screens, so both call the same
    * instances.
    */
   public final AnimationState mapContent;
   public final AnimationState listContent;
   public final State profileState;
   public final MutableState locationState;
   public final State mapProperties;
   public final MutableState isPanelVisible;
   public final MutableState cameraPosition;
   public final MutableState onEvent;
   /**
    * zoomLevel, like zoomState and profileDetails, reaches MapScreen only.
    */
   public final State zoomLevel;
   public final MutableState updateInterval;
   public final State zoomState;
   public final State iconState;
   public final State isLoading;
   public final State overlayState;
   public final State profileDetails;
   public final MutableState onProfileSelect;
   public final MutableState onDismissAction;
   public final MutableState profiles;
   public final MutableState onShare;
   public final MutableState routes;
   public final MutableState markers;
   public final MutableState onItemSelected;
   public final MutableState onItemDismissed;
   public final MutableState onMyLocation;
   public final State showDirections;
   public final State waypoints;
   /**
    * From here to the end of the field list, every field goes only to MapScreenContent and is
    * never read by this class. Adding or removing one means changing the constructor, this field
    * list and MapScreenContent's positional argument list together, in matching order.
    */
   public final boolean isTracking;
   /**
    * Primitive fields such as isTracking, minZoom, maxZoom, strokeWidth, fillOpacity, showLabels
    * and isDragging are fixed for this instance. Unlike the State fields, a new value only arrives
    * through a new MapOverlayContent.
    */
   public final int minZoom;
   public final int maxZoom;
   public final MutableState bannerState;
   public final MutableState sheetState;
   public final MutableState highlightState;
   public final MutableState tileState;
   public final MutableState routeState;
   public final MutableState downloadState;
   public final MutableState trackState;
   public final PanelState tripSource;
   public final State mapMode;
   public final State nearbyState;
   /**
    * Sets and lists such as hiddenIds, pointList, lineList, labelKeys and accentList are passed on
    * as the same references the constructor received; no copy is made.
    */
   public final Set hiddenIds;
   public final MutableState pickedState;
   public final MutableState filterState;
   public final State colorState;
   public final State labelState;
   public final State sourceState;
   public final State layerState;
   public final MutableState iconSetState;
   public final List pointList;
   public final State strokeState;
   public final List lineList;
   public final State fillState;
   public final MutableState opacityState;
   public final float strokeWidth;
   public final float fillOpacity;
   public final boolean showLabels;
   public final State labelSize;
   public final boolean isDragging;
   public final Modifier labelModifier;
   public final Action labelFactory;
   public final Set labelKeys;
   public final State accentState;
   public final State accentAlias;
   public final List accentList;
   /**
    * count, startIndex, endIndex and messageCount are forwarded as IntState objects, not their
    * ints. Reading them therefore happens inside MapScreenContent, not in this composition.
    */
   public final IntState count;
   public final MutableState selected;
   public final State tapState;
   public final State dragState;
   public final State panState;
   public final IntState startIndex;
   public final IntState endIndex;
   public final MutableState rangeState;
   public final MutableState rangeStart;
   public final MutableState rangeEnd;
   public final MutableState bufferState;
   public final MutableState bufferSize;
   public final MutableState cacheState;
   public final State cacheKey;
   public final State cacheLimit;
   public final State cacheValue;
   public final MutableState flagState;
   public final State flagValue;
   public final MutableState pendingState;
   public final MutableState pendingFlag;
   public final MutableState pendingCount;
   public final State timeoutState;
   public final State timeoutValue;
   public final MutableState retryState;
   /**
    * The CoroutineScope is handed through to MapScreenContent; invoke launches nothing in it.
    */
   public final CoroutineScope scope;
   public final MutableState progressState;
   public final MutableState progressValue;
   public final MutableState progressMax;
   public final MutableState messageState;
   public final MutableState messageText;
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

   /**
    * Values passed in as MutableState are stored as State fields, so this class only reads
    * them through the wider type.
    */
   public MapOverlayContent(
      float padding,
      BottomSheetScaffoldState cameraState,
      MutableState collapsed,
      MapViewModel viewModel,
      MutableState selectedMarker,
      Context context,
      Action onRetry,
      AnimationState mapContent,
      AnimationState listContent,
      MutableState profileState,
      MutableState locationState,
      MutableState mapProperties,
      MutableState isPanelVisible,
      MutableState cameraPosition,
      MutableState onEvent,
      MutableState zoomLevel,
      MutableState updateInterval,
      MutableState zoomState,
      MutableState iconState,
      MutableState isLoading,
      MutableState overlayState,
      MutableState profileDetails,
      MutableState onProfileSelect,
      MutableState onDismissAction,
      MutableState profiles,
      MutableState onShare,
      MutableState routes,
      MutableState markers,
      MutableState onItemSelected,
      MutableState onItemDismissed,
      MutableState onMyLocation,
      MutableState showDirections,
      MutableState waypoints,
      boolean isTracking,
      int minZoom,
      int maxZoom,
      MutableState bannerState,
      MutableState sheetState,
      MutableState highlightState,
      MutableState tileState,
      MutableState routeState,
      MutableState downloadState,
      MutableState trackState,
      PanelState tripSource,
      MutableState mapMode,
      MutableState nearbyState,
      Set hiddenIds,
      MutableState pickedState,
      MutableState filterState,
      MutableState colorState,
      MutableState labelState,
      MutableState sourceState,
      MutableState layerState,
      MutableState iconSetState,
      List pointList,
      MutableState strokeState,
      List lineList,
      MutableState fillState,
      MutableState opacityState,
      float strokeWidth,
      float fillOpacity,
      boolean showLabels,
      MutableState labelSize,
      boolean isDragging,
      Modifier labelModifier,
      Action labelFactory,
      Set labelKeys,
      MutableState accentState,
      MutableState accentAlias,
      List accentList,
      IntState count,
      MutableState selected,
      MutableState tapState,
      MutableState dragState,
      MutableState panState,
      IntState startIndex,
      IntState endIndex,
      MutableState rangeState,
      MutableState rangeStart,
      MutableState rangeEnd,
      MutableState bufferState,
      MutableState bufferSize,
      MutableState cacheState,
      MutableState cacheKey,
      MutableState cacheLimit,
      MutableState cacheValue,
      MutableState flagState,
      MutableState flagValue,
      MutableState pendingState,
      MutableState pendingFlag,
      MutableState pendingCount,
      MutableState timeoutState,
      MutableState timeoutValue,
      MutableState retryState,
      CoroutineScope scope,
      MutableState progressState,
      MutableState progressValue,
      MutableState progressMax,
      MutableState messageState,
      MutableState messageText,
      MutableState messageKey,
      IntState messageCount,
      AnimationState onMessageClick,
      MutableState routeKey,
      MutableState routeName,
      MutableState routeValue,
      MutableState routeHint,
      MutableState routeMode,
      MutableState routeSource,
      MutableState routeFlag,
      MutableState routeTarget,
      MutableState routeExtra,
      MutableState routeDetail,
      MutableState routeStatus,
      MutableState routeLabel,
      MutableState routeColor,
      MutableState routeWidth
   ) {
      // Assignment only: no argument is checked, copied or read here, so a null reaches its field
      // unchanged and fails only where it is later used.
      super();
      this.padding = padding;
      this.cameraState = cameraState;
      this.collapsed = collapsed;
      this.viewModel = viewModel;
      this.selectedMarker = selectedMarker;
      this.context = context;
      this.onRetry = onRetry;
      this.mapContent = mapContent;
      this.listContent = listContent;
      this.profileState = profileState;
      this.locationState = locationState;
      this.mapProperties = mapProperties;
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
      this.onShare = onShare;
      this.routes = routes;
      this.markers = markers;
      this.onItemSelected = onItemSelected;
      this.onItemDismissed = onItemDismissed;
      this.onMyLocation = onMyLocation;
      this.showDirections = showDirections;
      this.waypoints = waypoints;
      this.isTracking = isTracking;
      this.minZoom = minZoom;
      this.maxZoom = maxZoom;
      this.bannerState = bannerState;
      this.sheetState = sheetState;
      this.highlightState = highlightState;
      this.tileState = tileState;
      this.routeState = routeState;
      this.downloadState = downloadState;
      this.trackState = trackState;
      this.tripSource = tripSource;
      this.mapMode = mapMode;
      this.nearbyState = nearbyState;
      this.hiddenIds = hiddenIds;
      this.pickedState = pickedState;
      this.filterState = filterState;
      this.colorState = colorState;
      this.labelState = labelState;
      this.sourceState = sourceState;
      this.layerState = layerState;
      this.iconSetState = iconSetState;
      this.pointList = pointList;
      this.strokeState = strokeState;
      this.lineList = lineList;
      this.fillState = fillState;
      this.opacityState = opacityState;
      this.strokeWidth = strokeWidth;
      this.fillOpacity = fillOpacity;
      this.showLabels = showLabels;
      this.labelSize = labelSize;
      this.isDragging = isDragging;
      this.labelModifier = labelModifier;
      this.labelFactory = labelFactory;
      this.labelKeys = labelKeys;
      this.accentState = accentState;
      this.accentAlias = accentAlias;
      this.accentList = accentList;
      this.count = count;
      this.selected = selected;
      this.tapState = tapState;
      this.dragState = dragState;
      this.panState = panState;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.rangeState = rangeState;
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
      this.bufferState = bufferState;
      this.bufferSize = bufferSize;
      this.cacheState = cacheState;
      this.cacheKey = cacheKey;
      this.cacheLimit = cacheLimit;
      this.cacheValue = cacheValue;
      this.flagState = flagState;
      this.flagValue = flagValue;
      this.pendingState = pendingState;
      this.pendingFlag = pendingFlag;
      this.pendingCount = pendingCount;
      this.timeoutState = timeoutState;
      this.timeoutValue = timeoutValue;
      this.retryState = retryState;
      this.scope = scope;
      this.progressState = progressState;
      this.progressValue = progressValue;
      this.progressMax = progressMax;
      this.messageState = messageState;
      this.messageText = messageText;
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
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // (changed & 3) != 2 tells the composer whether arguments may have changed, and changed & 1
      // goes along with it. When the composer decides to skip, the else branch keeps the group
      // from the last composition.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Remember pattern: the first composition finds the EMPTY marker and stores a new int[1].
         // Later compositions get the same array back, so its single slot keeps its value across
         // recompositions.
         Object remembered = composer.rememberedValue();
         Object empty = EmptyMarker2.EMPTY;
         if (remembered == empty) {
            remembered = new int[1];
            composer.updateRememberedValue(remembered);
         }

         int[] sizeHolder = (int[])remembered;
         CompositionLocal densityLocal = LocalDensity.KEY;
         // headerPx is 48 dp in pixels: 48 at density 1, 144 at density 3. The density local is
         // then read again for the offset conversion.
         float headerPx = ValueClassCalls.toPx((Density)composer.consume(densityLocal), 48.0F);
         Density density = (Density)composer.consume(densityLocal);
         // sheetOffset stays in dp for the peek height. With padding 16 it is 128 dp, and
         // sheetOffsetPx becomes 384 at density 3.
         float sheetOffset = 112.0F + this.padding;
         float sheetOffsetPx = ValueClassCalls.toPx(density, sheetOffset);
         // The callback is rebuilt only when sizeHolder differs from the last composition or
         // nothing is stored yet. Because sizeHolder is itself remembered, the callback is
         // normally built once and reused.
         boolean holderChanged = composer.changed(sizeHolder);
         Object callback = composer.rememberedValue();
         if (holderChanged || callback == empty) {
            callback = new IntArrayCallback(sizeHolder, (byte)8);
            composer.updateRememberedValue(callback);
         }

         // The callback is attached through the modifier given to the scaffold, and the same
         // sizeHolder goes to MapScreen, so both share the one int slot.
         Modifier modifier = LayoutModifiers.withSizeCallback(Modifiers.EMPTY, (AnimationState)callback);
         MutableState collapsed = this.collapsed;
         // The peek height is in dp and uses sheetOffset, not sheetOffsetPx: collapsed gives 0,
         // otherwise 128 with padding 16.
         float peekHeight = (Boolean)collapsed.getValue() ? 0.0F : sheetOffset;
         // A fixed packed colour, converted the same way on every composition.
         long containerColor = ColorConverter.toColor(4211081215L);
         // Only the two lambdas, modifier, cameraState, peekHeight and containerColor carry values
         // from this class. Every other argument is a constant passed unchanged on each call,
         // including the composer's trailing flag value.
         SheetScaffolds.sheetScaffold(
            ComposableLambdas.composableLambda(
               812659300,
               new MapScreen(
                  viewModel, selectedMarker, cameraState, sizeHolder, sheetOffsetPx, headerPx, context, onRetry, mapContent, listContent,
                  profileState, locationState, mapProperties, isPanelVisible, cameraPosition, onEvent, zoomLevel, updateInterval, zoomState,
                  iconState, isLoading, overlayState, profileDetails, onProfileSelect, onDismissAction, profiles, onShare, routes, markers,
                  onItemSelected, onItemDismissed, onMyLocation, showDirections, waypoints
               ),
               composer
            ),
            modifier,
            cameraState,
            peekHeight,
            0.0F,
            null,
            containerColor,
            0L,
            0.0F,
            null,
            false,
            null,
            0L,
            0L,
            ComposableLambdas.composableLambda(
               542954298,
               new MapScreenContent(
                  isTracking,
                  context,
                  minZoom,
                  maxZoom,
                  viewModel,
                  bannerState,
                  sheetState,
                  highlightState,
                  listContent,
                  tileState,
                  routeState,
                  downloadState,
                  trackState,
                  mapProperties,
                  tripSource,
                  waypoints,
                  showDirections,
                  mapMode,
                  routes,
                  nearbyState,
                  overlayState,
                  isLoading,
                  hiddenIds,
                  pickedState,
                  filterState,
                  colorState,
                  labelState,
                  markers,
                  updateInterval,
                  sourceState,
                  layerState,
                  iconSetState,
                  pointList,
                  strokeState,
                  lineList,
                  fillState,
                  cameraState,
                  opacityState,
                  strokeWidth,
                  fillOpacity,
                  showLabels,
                  padding,
                  mapContent,
                  labelSize,
                  onRetry,
                  isDragging,
                  labelModifier,
                  labelFactory,
                  labelKeys,
                  profiles,
                  accentState,
                  accentAlias,
                  accentList,
                  count,
                  selected,
                  tapState,
                  dragState,
                  panState,
                  onItemDismissed,
                  startIndex,
                  endIndex,
                  onItemSelected,
                  rangeState,
                  rangeStart,
                  rangeEnd,
                  bufferState,
                  bufferSize,
                  cacheState,
                  profileState,
                  locationState,
                  cacheKey,
                  cacheLimit,
                  cacheValue,
                  iconState,
                  flagState,
                  onEvent,
                  collapsed,
                  selectedMarker,
                  cameraPosition,
                  flagValue,
                  pendingState,
                  pendingFlag,
                  pendingCount,
                  onProfileSelect,
                  onDismissAction,
                  timeoutState,
                  timeoutValue,
                  retryState,
                  scope,
                  progressState,
                  progressValue,
                  progressMax,
                  onShare,
                  isPanelVisible,
                  messageState,
                  messageText,
                  onMyLocation,
                  messageKey,
                  messageCount,
                  onMessageClick,
                  routeKey,
                  routeName,
                  routeValue,
                  routeHint,
                  routeMode,
                  routeSource,
                  routeFlag,
                  routeTarget,
                  routeExtra,
                  routeDetail,
                  routeStatus,
                  routeLabel,
                  routeColor,
                  routeWidth
               ),
               composer
            ),
            composer,
            1572870
         );
      } else {
         // On a skipped composition none of the reads above happen, collapsed included, and the
         // previous content stays in place.
         composer.skipToGroupEnd();
      }

      // Unit is the Function2 result on both paths.
      return Unit.INSTANCE;
   }
}
