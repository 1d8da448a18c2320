/*
 * Hosts a map screen in Compose, along with polymorphic serializer lookups and a view-tree search.
 * composeMap remembers a tile source and builds the map style and page configuration JSON once. It
 * rebuilds an overlay JSON of people, waypoints, lines and fixes only when those inputs change,
 * then launches MapSyncRoutine with that overlay and two shared states. It emits a layout node by
 * hand that holds an AndroidView, whose factory gets the tile source, configuration and both
 * states, plus a back button. findSerializerByName and findSerializerForValue look up serializers
 * in a table and fail when none is registered.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.cyletor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class MapScreenComposer {
    /**
     * changed carries the caller's flags. Each parameter has a three-bit slot in argument order,
     * except waypoints, whose bits are kept apart in dirtyWaypoints.
     */
    public static final void composeMap(String styleJson, List offlineRegions, double lat, double lon, double zoom,
            double bearing, ArrayList people, kotlin.jvm.functions.Function0 onBack, List lines, List fixes, List waypoints,
            Composer composer, int changed) {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            onBack.getClass();
            composer.startRestartGroup(2087381643);
            // For each compared parameter the composer sets 4 in its slot when the value differs
            // from the last composition and 2 when it matches. styleJson uses bits 1-2,
            // offlineRegions uses bits 4-5, and so on up to fixes at bits 28-29. onBack's slot,
            // bits 21-23, is not compared here and only holds what the caller passed.
            int dirty = changed | (composer.changed(styleJson) ? 4 : 2) | (composer.changed(offlineRegions) ? 32 : 16)
                    | (composer.changed(lat) ? 256 : 128) | (composer.changed(lon) ? 2048 : 1024)
                    | (composer.changed(zoom) ? 16384 : 8192)
                    | (composer.changed(bearing) ? 131072 : 65536)
                    | (composer.changed(people) ? 1048576 : 524288)
                    | (composer.changed(lines) ? 67108864 : 33554432)
                    | (composer.changed(fixes) ? 536870912 : 268435456);
            int dirtyWaypoints;
            if (composer.changed(waypoints)) {
                dirtyWaypoints = 4;
            } else {
                dirtyWaypoints = 2;
            }
            // 0x12492493 picks bit 0 and the unchanged bit of every slot. The body runs unless all
            // of them read unchanged and waypoints does too, or bit 0 forces it. Because onBack's
            // unchanged bit comes only from changed, the body also runs whenever the caller did
            // not mark onBack as unchanged.
            if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyWaypoints & 3) != 2, dirty & 1)) {
                Context context = (Context) composer.consume(AndroidLocals.localContext);
                Object remembered = composer.rememberedValue();
                Object empty = RememberSlots.EMPTY;
                // The tile source is created on first composition only; later offlineRegions
                // values do not reach it.
                if (remembered == empty) {
                    remembered = new TileSource(context, offlineRegions);
                    composer.updateRememberedValue(remembered);
                }
                TileSource server = (TileSource) remembered;
                boolean serverChanged = composer.changedInstance(server);
                Object disposeEffect = composer.rememberedValue();
                // The dispose lambda is rebuilt for a new tile source instance. Keying the effect
                // on Unit sets it up once for the composable's lifetime.
                if (serverChanged || disposeEffect == empty) {
                    disposeEffect = new DisposeLambda(server, (byte) 6);
                    composer.updateRememberedValue(disposeEffect);
                }
                Function1 onDispose = (Function1) disposeEffect;
                Effects.disposableEffect(Unit.INSTANCE, onDispose, composer);
                WeakHashMap insetsHolders = InsetsHolder.instances;
                // The status-bar top inset and the display end inset, resolved against the layout
                // direction, feed the page's top and right offsets and the back button padding.
                float topInset = LayoutMath.top(Objects2.asPadding(SystemInsets.current(composer).statusInsets, composer));
                float endInset = LayoutPaddings.calculateEnd(
                        Objects2.asPadding(SystemInsets.current(composer).displayInsets, composer),
                        (androidx.compose.ui.unit.LayoutDirection) composer.consume(UiLocals.layoutDirection));
                // The page configuration (style, camera and insets) is built once and kept for the composition.
                Object config = composer.rememberedValue();
                if (config == empty) {
                    JSONObject root = new JSONObject();
                    // The DEM zoom range comes from the tile source and is reused for the terrain
                    // source below.
                    int demMinZoom = server.minZoom;
                    int demMaxZoom = server.maxZoom;
                    String transformed = StyleCatalog.buildSatelliteStyle$default(StyleCatalog.INSTANCE, styleJson,
                            java.util.Collections.emptyMap(), 12);
                    JSONObject style = new JSONObject(transformed);
                    String glyphs = style.optString("glyphs");
                    glyphs.getClass();
                    // An empty glyphs value counts as missing and is left alone; otherwise the URL
                    // goes through MapJson.localizeUrl, as does every non-empty source url in the
                    // loop below.
                    if (glyphs.length() <= 0) {
                        glyphs = null;
                    }
                    if (glyphs != null) {
                        style.put("glyphs", MapJson.localizeUrl(glyphs));
                    }
                    JSONObject sources = style.getJSONObject("sources");
                    Iterator<String> sourceKeys = sources.keys();
                    sourceKeys.getClass();
                    while (sourceKeys.hasNext()) {
                        JSONObject source = sources.getJSONObject(sourceKeys.next());
                        String url = source.optString("url");
                        url.getClass();
                        if (url.length() <= 0) {
                            url = null;
                        }
                        if (url != null) {
                            source.put("url", MapJson.localizeUrl(url));
                        }
                    }
                    // Adds a local raster source for offline imagery, with 256-pixel tiles between
                    // zoom 10 and 16.
                    sources.put("satellite-offline",
                            new JSONObject().put("type", "raster")
                            .put("tiles",
                            new JSONArray().put("https://appassets.androidplatform.net/imagery/{z}/{x}/{y}"))
                            .put("tileSize", 256).put("minzoom", 10).put("maxzoom", 16));
                    JSONArray layers = style.getJSONArray("layers");
                    JSONArray newLayers = new JSONArray();
                    int layerCount = layers.length();
                    for (int index = 0; index < layerCount; index++) {
                        JSONObject layer = layers.getJSONObject(index);
                        newLayers.put(layer);
                        // The offline imagery layer is drawn directly above the online one.
                        if (Objects2.areEqual(layer.optString("id"), "satellite-online")) {
                            newLayers.put(new JSONObject().put("id", "satellite-offline").put("type", "raster")
                                    .put("source", "satellite-offline"));
                        }
                    }
                    style.put("layers", newLayers);
                    // A raster-dem source with 512-pixel tiles over the tile source's zoom range
                    // drives the terrain, which is exaggerated 1.4 times.
                    sources.put("terrain",
                            new JSONObject().put("type", "raster-dem")
                            .put("tiles", new JSONArray().put("https://appassets.androidplatform.net/dem/{z}/{x}/{y}"))
                            .put("encoding", "mapbox").put("tileSize", 512).put("minzoom", demMinZoom)
                            .put("maxzoom", demMaxZoom));
                    style.put("terrain", new JSONObject().put("source", "terrain").put("exaggeration", 1.4));
                    style.put("sky",
                            new JSONObject().put("sky-color", "#9DBBD3").put("horizon-color", "#EEE7D8")
                            .put("fog-color", "#EEE7D8").put("sky-horizon-blend", 0.6).put("horizon-fog-blend", 0.6)
                            .put("fog-ground-blend", 0.85));
                    // The style is serialized and parsed again, so the configuration holds a
                    // separate copy.
                    String styleText = style.toString();
                    styleText.getClass();
                    // Camera values are written once, so later changes to lat, lon, zoom, bearing,
                    // people or waypoints do not alter this remembered string. Zoom is clamped to
                    // 10..15.5: 18 becomes 15.5 and 8 becomes 10.
                    JSONObject camera = root.put("style", new JSONObject(styleText)).put("lat", lat).put("lon", lon)
                            .put("zoom", Ranges.coerceIn(zoom, 10.0, 15.5)).put("bearing", bearing)
                            .put("people", MapJson.toJsonArray(people))
                            .put("waypoints", MapJson.toJsonArray(waypoints));
                    // The first text font found in the original style is used for labels.
                    JSONArray originalLayers = new JSONObject(styleJson).getJSONArray("layers");
                    int originalCount = originalLayers.length();
                    int index = 0;
                    Object font;
                    while (true) {
                        if (index >= originalCount) {
                            font = null;
                            break;
                        }
                        JSONObject layout = originalLayers.getJSONObject(index).optJSONObject("layout");
                        if (layout != null) {
                            JSONArray textFont = layout.optJSONArray("text-font");
                            if (textFont != null && textFont.length() > 0) {
                                font = textFont.getString(0);
                                break;
                            }
                        }
                        index++;
                    }
                    // The page offsets add fixed margins to the insets: a top inset of 24 gives
                    // 82, and an end inset of 0 gives 12.
                    config = camera.put("font", font == null ? JSONObject.NULL : font)
                            .put("top", Float.valueOf(topInset + 58.0F))
                            .put("right", Float.valueOf(endInset + 12.0F)).toString();
                    composer.updateRememberedValue(config);
                }
                String configJson = (String) config;
                configJson.getClass();
                Object viewHolder = composer.rememberedValue();
                if (viewHolder == empty) {
                    // This shared state is null at first and is handed to both the view factory
                    // and the sync routine.
                    viewHolder = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(viewHolder);
                }
                MutableState webViewState = (MutableState) viewHolder;
                Object loadedHolder = composer.rememberedValue();
                if (loadedHolder == empty) {
                    // The shared loaded flag starts false. Reading it below makes this composable
                    // recompose when it changes.
                    loadedHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(loadedHolder);
                }
                MutableState loadedState = (MutableState) loadedHolder;
                // A slot reads exactly 4 when the composer saw a new value. The overlay is
                // therefore rebuilt only for new people, lines, fixes or waypoints, or on first
                // composition.
                int overlayChanged = ((dirty & 0x380000) != 1048576 ? 0 : 1) | ((dirty & 0xe000000) != 67108864 ? 0 : 1)
                        | ((dirty & 0x70000000) != 536870912 ? 0 : 1) | ((dirtyWaypoints & 0xe) != 4 ? 0 : 1);
                Object overlay = composer.rememberedValue();
                if (overlayChanged != 0 || overlay == empty) {
                    JSONObject data = new JSONObject().put("people", MapJson.toJsonArray(people))
                            .put("waypoints", MapJson.toJsonArray(waypoints));
                    JSONObject collection = new JSONObject().put("type", "FeatureCollection");
                    JSONArray features = new JSONArray();
                    Iterator lineIterator = lines.iterator();
                    while (lineIterator.hasNext()) {
                        // Each line is a list of Pair(latitude, longitude) with Number members,
                        // and it becomes one LineString feature with empty properties.
                        Iterable line = (List) lineIterator.next();
                        JSONObject feature = new JSONObject().put("type", "Feature").put("properties", new JSONObject());
                        JSONObject geometry = new JSONObject().put("type", "LineString");
                        JSONArray coordinates = new JSONArray();
                        for (Pair point : (Iterable<Pair>) line) {
                            // Pair(47.5, 8.2) ends up as the coordinate [8.2, 47.5].
                            double latitude = ((Number) point.getFirst()).doubleValue();
                            double longitude = ((Number) point.getSecond()).doubleValue();
                            // GeoJSON expects longitude before latitude.
                            coordinates.put(new JSONArray().put(longitude).put(latitude));
                        }
                        features.put(feature.put("geometry", geometry.put("coordinates", coordinates)));
                    }
                    // The overlay is kept as one string, which composer.changed compares by value
                    // below.
                    overlay = data.put("lines", collection.put("features", features))
                            .put("fixes", MapJson.toJsonArray(fixes)).toString();
                    composer.updateRememberedValue(overlay);
                }
                String overlayJson = (String) overlay;
                overlayJson.getClass();
                Boolean loaded = (Boolean) loadedState.getValue();
                loaded.getClass();
                // The sync routine is recreated for new overlay text. The launched effect restarts
                // whenever either the overlay or the loaded flag changes.
                boolean overlayJsonChanged = composer.changed(overlayJson);
                Object pushEffect = composer.rememberedValue();
                if (overlayJsonChanged || pushEffect == empty) {
                    pushEffect = new MapSyncRoutine(overlayJson, loadedState, webViewState, null, (byte) 8);
                    composer.updateRememberedValue(pushEffect);
                }
                Effects.launchedEffect(overlayJson, loaded, (kotlin.jvm.functions.Function2) pushEffect, composer);
                BackHandlers.backHandler(false, onBack, composer, 48, 1);
                Modifier fillModifier = SizeModifiers.fillMaxSize;
                // The container fills the screen with a fixed background colour and the default
                // container shape.
                Modifier boxModifier = ModifierChains.combine(fillModifier, Colors.fromArgb(4280299562L),
                        ContainerShape.DEFAULT);
                MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
                // The layout node is emitted by hand. The key hash and locals are read before the
                // node starts, and the node then gets its measure policy, locals, key hash and
                // modifier in that order.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                ComposeKeys.DEFAULT_KEY.getClass();
                composer.startReusableNode();
                // A node is created only while inserting; on recomposition the existing one is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodes.FACTORY);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(BaseViewModelFactory.MEASURE_POLICY, composer, boxPolicy);
                NodeUpdater.set(BaseViewModelFactory.LOCALS, composer, locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(BaseViewModelFactory.KEY_HASH, composer, keyHashValue);
                NodeUpdater.applyKeyHash(composer);
                NodeUpdater.set(BaseViewModelFactory.MODIFIER, composer, materialized);
                // The view factory is rebuilt when the tile source instance or the configuration
                // text changes, and it captures both shared states.
                boolean factoryChanged = composer.changedInstance(server) | composer.changed(configJson);
                Object factory = composer.rememberedValue();
                if (factoryChanged || factory == empty) {
                    factory = new ConfiguredAction(server, configJson, webViewState, loadedState);
                    composer.updateRememberedValue(factory);
                }
                Function1 viewFactory = (Function1) factory;
                Object update = composer.rememberedValue();
                if (update == empty) {
                    update = new ComposableLambda((byte) 24);
                    composer.updateRememberedValue(update);
                }
                AndroidViews.androidView(viewFactory, fillModifier, (Function1) update, null, composer, 3120, 20);
                // The back button sits at the top end with a top padding of 8 and an end padding
                // of 12 plus the end inset, so a 16 inset gives an end padding of 28.
                Shape shape = Shapes.rounded(12.0F);
                long buttonColor = Colors.fromArgb(4076863487L);
                Alignment topEnd = Alignments.topEnd;
                ActionButtons.floatingButton(onBack,
                        LayoutPaddings.padding(
                                AndroidViews.wrap(Alignments.INSTANCE.align(EmptyModifier.INSTANCE, topEnd),
                                        AndroidViews.WRAP_DEFAULT),
                                0.0F, 8.0F, 12.0F + endInset, 0.0F, 9),
                        shape, buttonColor, 0L, null, new LabelRenderer((byte) 13), composer, 12585990, 112);
                // Closes the node started above; the AndroidView and the button are its children.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            // A non-null scope means the group can restart. MapScreenRestart replays every
            // argument with the original changed value.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new MapScreenRestart(styleJson, offlineRegions, lat, lon, zoom, bearing, people, onBack,
                        lines, fixes, waypoints, changed));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up a serializer by subtype name in the table's map. When the name is missing,
     * throwSubtypeNotRegistered is called with the base class and the name. The throw null after
     * it ensures the method never returns normally in that case.
     */
    public static final KSerializer findSerializerByName(PolymorphicTable table, CompositeDecoder decoder, String name) {
        ClassReference baseClass = table.baseClass;
        KSerializer found = (KSerializer) table.serializersByName.get(name);
        KSerializer result;
        if (found != null) {
            result = (KSerializer) found;
        } else {
            decoder.getSerializersModule().getClass();
            result = null;
        }
        if (result == null) {
            SerializationErrors.throwSubtypeNotRegistered(baseClass, name);
            throw null;
        }
        return result;
    }

    /**
     * Looks up the serializer by the value's runtime class. A missing one is reported with the
     * class's simple name, or with its string form when it has no simple name, as with anonymous
     * classes.
     */
    public static final KSerializer findSerializerForValue(PolymorphicTable table, kotlinx.serialization.encoding.Encoder encoder,
            Object value) {
        ClassReference baseClass = table.baseClass;
        value.getClass();
        KSerializer found = (KSerializer) table.serializersByClass.get(Reflection.classOf(value.getClass()));
        KSerializer result;
        if (found != null) {
            result = (KSerializer) found;
        } else {
            encoder.getSerializersModule().getClass();
            baseClass.isInstance(value);
            result = null;
        }
        if (result == null) {
            result = null;
        }
        if (result == null) {
            ClassReference valueClass = Reflection.classOf(value.getClass());
            String simpleName = valueClass.getSimpleName();
            SerializationErrors.throwSubtypeNotRegistered(baseClass,
                    simpleName == null ? String.valueOf(valueClass) : simpleName);
            throw null;
        }
        return result;
    }

    /**
     * Returns the first ViewModelStoreOwner stored under the view_tree_view_model_store_owner tag,
     * on the view itself or on an ancestor. It steps through parents while they are Views, and
     * reaching a non-View parent or the root gives null. A null view throws at the first line.
     */
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner owner;
            if (tag instanceof ViewModelStoreOwner) {
                owner = (ViewModelStoreOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewTreeUtils.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public abstract void onError(Throwable error);

    public abstract void onAction(Action action);

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown unchanged. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
