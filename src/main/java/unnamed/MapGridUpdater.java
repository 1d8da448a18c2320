/*
 * Coroutine body shared by three map jobs, chosen by the state byte that each constructor fixes.
 * Variant 0 rebuilds the "map-grid" GeoJSON source with one coloured polygon per grid cell in
 * view. Variant 1 builds a camera update centred on a viewport's bounds when the selection calls
 * for it. Variant 2 finds an item by id, resets the picked point, page and tiles, and builds a
 * zoom update for its coordinates. The same fields hold different types in each variant, so every
 * cast depends on state. invoke copies the instance through create and runs invokeSuspend on the
 * copy; no branch suspends, so each run completes in one pass.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class MapGridUpdater extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Variant 0: a Boolean that turns the grid on. Variant 1: a String for the last selection
    * already handled, which this job writes. Variant 2: an org.maplibre.android.maps.f value.
    */
   public final MutableState followState;
   /**
    * Variant 0: a MapDownloadState whose statuses give the pending tiles. Variant 1: a viewport
    * value, used only when it is a MapViewBounds. Variant 2: page state, set to Page.NONE.
    */
   public final MutableState camera;
   /**
    * Variant 0: a State of a tile set, ranked first. Variant 1: a State of a GpsLocation. Variant
    * 2: an AnimationState invoked with the found item.
    */
   public final Object featureSet;
   /**
    * Variant 0: a State of a tile set, ranked second. Variants 1 and 2: the MutableState passed to
    * GroupMapKt.setShowTiles with false.
    */
   public final State selectedFeatures;
   /**
    * Variant 0: a Set of tiles, ranked fourth. Variant 1: the target id String. Variant 2: the
    * MapViewModel.
    */
   public final Object payload;
   /**
    * Variant 0: an org.maplibre.android.maps.f value that the LatLngBounds for the grid are read
    * from. Variant 1: the current selection id, possibly null. Variant 2: a List of KeyData
    * searched by id.
    */
   public final MutableState selectedState;
   /**
    * Variant 0: an org.maplibre.android.maps.l value, needed for any drawing. Variant 1: an
    * org.maplibre.android.maps.f value, needed for any camera update. Variant 2: the Long id to
    * look up.
    */
   public final MutableState mapState;
   /**
    * Variant selector, set by the constructor and copied by create. Any value other than 0 or 1
    * runs the third branch.
    */
   public final byte state;

   /**
    * Variant 0 constructor. The parameter order differs from the other two constructors, so each
    * create case must pass arguments in the matching positions.
    */
   public MapGridUpdater(
      MutableState mapState,
      MutableState selectedState,
      MutableState followState,
      MutableState camera,
      Set payload,
      State featureSet,
      State selectedFeatures,
      Continuation completion
   ) {
      // 2 is the lambda's arity, matching Function2's scope and continuation arguments.
      super(2, completion);
      this.state = 0;
      this.mapState = mapState;
      this.selectedState = selectedState;
      this.followState = followState;
      this.camera = camera;
      this.payload = payload;
      this.featureSet = featureSet;
      this.selectedFeatures = selectedFeatures;
   }

   /**
    * Variant 2: payload takes the view model, and featureSet takes the AnimationState callback.
    */
   public MapGridUpdater(
      MapViewModel viewModel,
      AnimationState onSelected,
      MutableState mapState,
      MutableState selectedState,
      MutableState followState,
      MutableState camera,
      MutableState selectedFeatures,
      Continuation completion
   ) {
      super(2, completion);
      this.state = (byte)2;
      this.payload = viewModel;
      this.featureSet = onSelected;
      this.mapState = mapState;
      this.selectedState = selectedState;
      this.followState = followState;
      this.camera = camera;
      this.selectedFeatures = selectedFeatures;
   }

   /**
    * Variant 1: payload takes the target id, and featureSet takes the location State.
    */
   public MapGridUpdater(
      String targetId,
      MutableState mapState,
      MutableState selectedState,
      State featureSet,
      MutableState followState,
      MutableState camera,
      MutableState selectedFeatures,
      Continuation completion
   ) {
      super(2, completion);
      this.state = (byte)1;
      this.payload = targetId;
      this.mapState = mapState;
      this.selectedState = selectedState;
      this.featureSet = featureSet;
      this.followState = followState;
      this.camera = camera;
      this.selectedFeatures = selectedFeatures;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      byte state = this.state;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)completionArg;
      // All three cases do the same thing; the variant only matters inside create and
      // invokeSuspend. invokeSuspend's return value is dropped and Unit is returned.
      switch (state) {
         case 0:
            ((MapGridUpdater)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 1:
            ((MapGridUpdater)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         default:
            ((MapGridUpdater)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte state = this.state;
      switch (state) {
         case 0:
            return new MapGridUpdater(
               this.mapState, this.selectedState, this.followState, this.camera, (Set)this.payload, (State)this.featureSet, this.selectedFeatures, completion
            );
         case 1:
            return new MapGridUpdater(
               (String)this.payload, this.mapState, this.selectedState, (State)this.featureSet, this.followState, this.camera, (MutableState)this.selectedFeatures, completion
            );
         default:
            return new MapGridUpdater(
               (MapViewModel)this.payload, (AnimationState)this.featureSet, this.mapState, this.selectedState, this.followState, this.camera, (MutableState)this.selectedFeatures, completion
            );
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte state = this.state;
      Unit unit = Unit.INSTANCE;
      MapViewBounds viewBounds = null;
      Map statuses = null;
      switch (state) {
         case 0: {
            ResultCheck.throwOnFailure(result);
            Set syncNames = GroupMapKt.syncCollectionNames;
            org.maplibre.android.maps.l style = (org.maplibre.android.maps.l)this.mapState.getValue();
            // With no value in mapState, the job ends and the source is left unchanged.
            if (style != null) {
               org.maplibre.android.maps.f map = (org.maplibre.android.maps.f)this.selectedState.getValue();
               LatLngBounds visibleBounds;
               // A null selectedState value leaves visibleBounds null, which yields no tiles
               // below.
               if (map != null) {
                  visibleBounds = map.c.e().j;
               } else {
                  visibleBounds = null;
               }

               Iterable tiles;
               // Tiles are listed only when followState is true and bounds exist. Otherwise the
               // empty list still reaches setGeoJson, so a found source is cleared of every cell.
               if ((Boolean)this.followState.getValue() && visibleBounds != null) {
                  TileIdCompanion companion = TileId.Companion;
                  // The arguments go west, south, east, north, in that order.
                  tiles = CreationKey.gridCellsInBounds(
                     visibleBounds.longitudeWest, visibleBounds.latitudeSouth, visibleBounds.longitudeEast, visibleBounds.latitudeNorth
                  );
               } else {
                  tiles = Collections2.EMPTY;
               }

               MapDownloadState downloadState = (MapDownloadState)this.camera.getValue();
               if (downloadState != null) {
                  statuses = downloadState.statuses;
               }

               // No download state, or no statuses map, means nothing is pending.
               Map allStatuses = statuses == null ? TransformOptions.EMPTY : statuses;
               LinkedHashMap pending = new LinkedHashMap<>();
               for (Map.Entry entry : (Set<Map.Entry>)allStatuses.entrySet()) {
                  DownloadStatus status = (DownloadStatus)entry.getValue();
                  // Keeps each entry whose status is neither DONE nor FAILED, a null status
                  // included. For example, {a: DONE, b: FAILED, c: any other} leaves only c.
                  if (status != DownloadStatus.DONE && status != DownloadStatus.FAILED) {
                     pending.put(entry.getKey(), entry.getValue());
                  }
               }

               Set pendingTiles = pending.keySet();
               // If the style has no source named "map-grid", nothing is written.
               GeoJsonSource source = GroupMapKt.findGeoJsonSource(style, "map-grid");
               if (source != null) {
                  Set payloadTiles = (Set)this.payload;
                  State featureTiles = (State)this.featureSet;
                  // The capacity only sizes the list: it is the tile count when tiles is a
                  // Collection, otherwise 10.
                  ArrayList<Feature> features = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tiles, 10));

                  for (TileId tile : (Iterable<TileId>)tiles) {
                     Pair colorAndOpacity;
                     // The first match wins: featureSet's tiles, then selectedFeatures, then
                     // pending downloads, then payload. A tile that is both pending and in payload
                     // gets "#F9A825" at 0.35. A tile in featureSet gets "#C62828" at 0.4 whatever
                     // else holds it.
                     if (((Set)featureTiles.getValue()).contains(tile)) {
                        colorAndOpacity = new Pair("#C62828", new Float(0.4F));
                     } else if (((Set)this.selectedFeatures.getValue()).contains(tile)) {
                        colorAndOpacity = new Pair("#1E88E5", new Float(0.35F));
                     } else if (pendingTiles.contains(tile)) {
                        colorAndOpacity = new Pair("#F9A825", new Float(0.35F));
                     } else if (payloadTiles.contains(tile)) {
                        colorAndOpacity = new Pair("#66775A", new Float(0.35F));
                     } else {
                        // A cell in no set still becomes a feature, at opacity 0, so the feature
                        // count always equals the tile count.
                        colorAndOpacity = new Pair("#000000", new Float(0.0F));
                     }

                     String color = (String)colorAndOpacity.getFirst();
                     float opacity = ((Number)colorAndOpacity.getSecond()).floatValue();
                     // closed ring around the tile
                     Point[] points = new Point[5];
                     points[0] = Point.fromLngLat(tile.west(), tile.south());
                     points[1] = Point.fromLngLat(tile.east(), tile.south());
                     points[2] = Point.fromLngLat(tile.east(), tile.north());
                     points[3] = Point.fromLngLat(tile.west(), tile.north());
                     points[4] = Point.fromLngLat(tile.west(), tile.south());
                     // The five points form the polygon's single ring, wrapped in a one-element
                     // list of rings.
                     Feature feature = Feature.fromGeometry(Polygon.fromLngLats(ListUtils.singleton(ListUtils.asList(points))));
                     // Each feature carries its own colour and opacity as properties named "color"
                     // and "opacity".
                     feature.addStringProperty("color", color);
                     feature.addNumberProperty("opacity", new Float(opacity));
                     features.add(feature);
                  }

                  // Replaces the source's whole content on each run, so cells that have left the
                  // bounds disappear.
                  source.setGeoJson(FeatureCollection.fromFeatures(features));
               }
            }

            return unit;
         }
         case 1: {
            State location = (State)this.featureSet;
            ResultCheck.throwOnFailure(result);
            Set syncNames = GroupMapKt.syncCollectionNames;
            org.maplibre.android.maps.f map = (org.maplibre.android.maps.f)this.mapState.getValue();
            // Goes on only when there is a map and one of two cases holds. Either nothing is
            // selected and there is no GPS fix, or the selection equals payload and differs from
            // followState's last handled id. For example, selection "x", payload "x" and
            // followState "y" goes on, while followState "x" or payload "z" stops it.
            if (map != null
               && ((String)this.selectedState.getValue() != null || (GpsLocation)location.getValue() == null)
               && ((String)this.selectedState.getValue() == null
                  || ComposeUtils.areEqual((String)this.payload, (String)this.selectedState.getValue())
                     && !ComposeUtils.areEqual((String)this.followState.getValue(), (String)this.selectedState.getValue()))) {
               Object viewport = this.camera.getValue();
               // Any other viewport type leaves viewBounds null, which ends the job.
               if (viewport instanceof MapViewBounds) {
                  viewBounds = (MapViewBounds)viewport;
               }

               if (viewBounds != null) {
                  Bounds bounds = viewBounds.bounds;
                  if (bounds != null) {
                     // Records the selection before any camera change, so a rerun with the same
                     // selection fails the followState check. With no selection, null is written.
                     this.followState.setValue((String)this.selectedState.getValue());
                     GpsLocation gps = (GpsLocation)location.getValue();
                     // The camera changes only when there is no fix, or the fix lies outside the
                     // bounds.
                     if (gps == null || !bounds.contains(gps.latitude, gps.longitude)) {
                        // Tiles are hidden only for a real selection, not in the no-selection
                        // case.
                        if ((String)this.selectedState.getValue() != null) {
                           GroupMapKt.setShowTiles((MutableState)this.selectedFeatures, false);
                        }

                        // Plain midpoint of the bounds: south 10, north 20, west 30, east 40 gives
                        // latitude 15, longitude 35.
                        LatLng center = new LatLng((bounds.south + bounds.north) / 2.0, (bounds.west + bounds.east) / 2.0);
                        // 12.0 fills CameraPosition's zoom argument.
                        CameraUpdate update = CameraFactory.newCameraPosition(new CameraPosition(center, 12.0, -1.0, -1.0, null));
                        map.e();
                        map.d.h(map, update);
                     }
                  }
               }
            }

            return unit;
         }
         default: {
            ResultCheck.throwOnFailure(result);
            Set syncNames = GroupMapKt.syncCollectionNames;
            // A null id ends the job with no change.
            Long selectedId = (Long)this.mapState.getValue();
            if (selectedId != null) {
               long id = selectedId;
               // Linear search for the first KeyData whose id equals id. An empty or unmatched
               // list leaves found null.
               Iterator iterator = ((List)this.selectedState.getValue()).iterator();
               Object found;
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
               } while (((KeyData)found).id != id);

               KeyData item = (KeyData)found;
               // No match means nothing is reset and the callback is not called.
               if (item == null) {
                  return unit;
               }

               Double longitude = item.longitude;
               org.maplibre.android.maps.f map = (org.maplibre.android.maps.f)this.followState.getValue();
               // Without a map value the job also stops before resetting anything. The resets and
               // the featureSet callback therefore run together or not at all.
               if (map == null) {
                  return unit;
               }

               ((MapViewModel)this.payload).pickedPoint.setValue(null);
               // Any page closes and the map stops following me before the camera moves.
               this.camera.setValue(Page.NONE);
               GroupMapKt.setShowTiles((MutableState)this.selectedFeatures, false);
               Double latitude = item.latitude;
               // The zoom update is built only when both coordinates exist. Math.max keeps the
               // zoom at 15 or more: a current 12 gives 15, and 17 stays 17. The item still goes
               // to featureSet's callback afterwards, even when a coordinate is missing.
               if (latitude != null && longitude != null) {
                  map.a(
                     CameraFactory.newLatLngZoom(new LatLng(latitude.doubleValue(), longitude.doubleValue()), Math.max(map.d().zoom, 15.0)), 700
                  );
               }

               ((AnimationState)this.featureSet).invoke(item);
               return unit;
            }

            return unit;
         }
      }
   }
}
