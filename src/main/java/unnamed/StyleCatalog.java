/*
 * Finds offline map style folders, caches the bounding boxes read from their metadata, and
 * rewrites a style JSON into a satellite style. The rewrite adds an online raster source plus one
 * mbtiles raster source for each map entry, hides layers by id or type, and places all raster
 * layers right after the first background layer, or at the front if the style has none. buildStyle
 * and blankStyle both feed the same rewrite and differ only in the base text and the mask.
 * boundsCache is static and shared between threads.
 */
package unnamed;

import kotlin.Result.Failure;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StyleCatalog {
    public static final StyleCatalog INSTANCE = new StyleCatalog();
    public static final Set keepLayerIds = SetHelpers.setOf(new String[]{"water-fill", "water-line", "road-major-casing", "road-major", "road-highway-casing", "road-highway", "place-label"});
    /**
     * Compared against layer ids after any text from the first '~' onward is removed.
     */
    public static final Set hiddenLayerIds = SetHelpers.setOf(new String[]{"landcover-forest", "landuse-wood", "landuse-developed", "land-fill", "water-fill", "hillshade"});
    /**
     * Consulted only when mask bit 8 is clear.
     */
    public static final Set hiddenLayerTypes = SetHelpers.setOf(new String[]{"fill", "fill-extrusion", "raster", "hillshade"});
    /**
     * Keyed by absolute path; only successful reads are stored, so a folder whose metadata failed
     * to parse is read again on every call.
     */
    public static final ConcurrentHashMap boundsCache = new ConcurrentHashMap<>();

    public static File getMapsDirectory(Context context) {
        // getExternalFilesDir(null) can return null; File then treats "maps" as a relative path.
        return new File(context.getExternalFilesDir(null), "maps");
    }

    public static List listStyleDirectories(File mapsDir) {
        List sorted;
        // listFiles returns null when the path is not a readable directory, and that case yields
        // the shared empty list.
        File[] listFiles = mapsDir.listFiles();
        if (listFiles != null) {
            ArrayList list = new ArrayList<>();
            for (File file : listFiles) {
                String name = file.getName();
                // Skips names that start with a dot and folders that have no regular style.json
                // file.
                if (!TextHelpers.startsWith(name, ".", false) && new File(file, "style.json").isFile()) {
                    list.add(file);
                }
            }
            sorted = FirstKt.sortedWith(list, new NameOrder((byte) 20));
        } else {
            sorted = null;
        }
        return sorted != null ? sorted : EmptyLists.EMPTY_LIST;
    }

    /**
     * Reads "bbox" from metadata.json as four doubles in array order. A missing file, bad JSON or
     * fewer than four entries produces null instead of an exception.
     */
    public static Bounds readBounds(File file) {
        String absolutePath = file.getAbsolutePath();
        ConcurrentHashMap concurrentHashMap = boundsCache;
        Bounds bounds2 = (Bounds) concurrentHashMap.get(absolutePath);
        if (bounds2 != null) {
            return bounds2;
        }
        Object obj;
        try {
            JSONArray jSONArray = new JSONObject(TextFiles.readText(new File(file, "metadata.json"))).getJSONArray("bbox");
            obj = new Bounds(jSONArray.getDouble(0), jSONArray.getDouble(1), jSONArray.getDouble(2), jSONArray.getDouble(3));
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        Bounds bounds3 = (Bounds) (obj instanceof Failure ? null : obj);
        if (bounds3 != null) {
            ConcurrentHashMap concurrentHashMap2 = boundsCache;
            String absolutePath2 = file.getAbsolutePath();
            concurrentHashMap2.put(absolutePath2, bounds3);
        }
        return bounds3;
    }

    public final String buildStyle(String styleText, LinkedHashMap map) {
        // A mask of 4 leaves bit 8 clear, so layers of fill, fill-extrusion, raster and hillshade
        // type are hidden as well.
        return buildSatelliteStyle$default(this, styleText, map, 4);
    }

    public static String buildSatelliteStyle$default(StyleCatalog styleCatalog, String styleText, Map tiles, int mask) {
        try {
            // Bit 8 of the mask keeps fill, raster and hillshade layers visible.
            boolean hideTypedLayers = (mask & 8) == 0;
            styleText.getClass();
            JSONObject jSONObject = new JSONObject(styleText);
            JSONObject optJSONObject = jSONObject.optJSONObject("sources");
            // A style without a sources object gets an empty one, so the raster sources can still
            // be added.
            if (optJSONObject == null) {
                optJSONObject = new JSONObject();
                jSONObject.put("sources", optJSONObject);
            }
            ArrayList rasterLayers = new ArrayList<>();
            JSONObject put = new JSONObject().put("type", "raster");
            JSONArray jSONArray2 = new JSONArray();
            jSONArray2.put("https://basemap.nationalmap.gov/arcgis/rest/services/USGSImageryOnly/MapServer/tile/{z}/{y}/{x}");
            optJSONObject.put("satellite-online", put.put("tiles", jSONArray2).put("tileSize", 256).put("maxzoom", 16).put("attribution", "Imagery: USGS The National Map"));
            // The online layer goes first in rasterLayers, so it is drawn below every local tile
            // layer.
            rasterLayers.add(rasterLayer("satellite-online"));
            // TreeMap orders the entries by key, so keys "b" then "a" still yield sources and
            // layers satellite~a then satellite~b, with later layers drawn above earlier ones.
            for (Iterator iterator = new TreeMap<>(tiles).entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String str2 = (String) entry.getKey();
                File tileFile = (File) entry.getValue();
                optJSONObject.put(Builders.concat("satellite~", str2), new JSONObject().put("type", "raster").put("url", "mbtiles://" + tileFile.getAbsolutePath()).put("tileSize", 256));
                rasterLayers.add(rasterLayer("satellite~" + str2));
            }
            JSONArray jSONArray3 = jSONObject.getJSONArray("layers");
            JSONArray jSONArray4 = new JSONArray();
            int length = jSONArray3.length();
            boolean z2 = false;
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject2 = jSONArray3.getJSONObject(i);
                String optString = jSONObject2.optString("id");
                optString.getClass();
                // Drops everything from the first '~', so an id such as "water-fill~2" matches
                // "water-fill" in hiddenLayerIds.
                int indexOf = CharSearch.indexOf(optString, '~', 0, 6);
                if (indexOf != -1) {
                    optString = optString.substring(0, indexOf);
                }
                // Hidden layers stay in the array but get layout visibility "none", and a layout
                // object is created if the layer has none.
                if (hiddenLayerIds.contains(optString) || (hideTypedLayers && hiddenLayerTypes.contains(jSONObject2.optString("type")))) {
                    JSONObject optJSONObject2 = jSONObject2.optJSONObject("layout");
                    if (optJSONObject2 == null) {
                        optJSONObject2 = new JSONObject();
                    }
                    jSONObject2.put("layout", optJSONObject2.put("visibility", "none"));
                }
                jSONArray4.put(jSONObject2);
                // The raster layers are inserted once, right after the first background layer, so
                // they draw above the background and below everything else.
                if (!z2 && ComposeUtils.equal(jSONObject2.optString("type"), "background")) {
                    for (Object obj : rasterLayers) {
                        jSONArray4.put(obj);
                    }
                    z2 = true;
                }
            }
            // With no background layer the raster layers are put at the front, so [road, label]
            // becomes [satellite-online, satellite~a, road, label].
            if (!z2) {
                JSONArray jSONArray5 = new JSONArray();
                for (Object obj2 : rasterLayers) {
                    jSONArray5.put(obj2);
                }
                int length2 = jSONArray4.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    jSONArray5.put(jSONArray4.get(i2));
                }
                jSONArray4 = jSONArray5;
            }
            String jSONObject3 = jSONObject.put("layers", jSONArray4).toString();
            jSONObject3.getClass();
            return jSONObject3;
        } catch (Throwable thrown) {
            // Any throwable, such as a JSONException from malformed text or a missing "layers"
            // array, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final String blankStyle(LinkedHashMap map) {
        // A mask of 12 has bit 8 set, so typed layers stay visible. The single background layer
        // means the result is that background followed by satellite-online and then each local
        // tile layer.
        return buildSatelliteStyle$default(this, "\n        {\n          \"version\": 8,\n          \"name\": \"blank\",\n          \"sources\": {},\n          \"layers\": [\n            { \"id\": \"background\", \"type\": \"background\", \"paint\": { \"background-color\": \"#E8E4D8\" } }\n          ]\n        }\n    ", map, 12);
    }

    public static final JSONObject rasterLayer(String id) throws JSONException {
        // The layer id equals its source id, and the fade duration of 0 turns off the raster fade.
        return new JSONObject().put("id", id).put("type", "raster").put("source", id).put("paint", new JSONObject().put("raster-fade-duration", 0));
    }

    // Rethrows checked JSON errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
