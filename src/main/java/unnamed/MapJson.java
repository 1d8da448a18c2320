/*
 * Turns app values into org.json trees for the terrain page and rewrites local file URLs to point
 * at the asset host. toJsonArray walks the items and sends each one through toJson, which calls
 * itself for the two halves of a pair. No state is kept between calls.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON for the 3D terrain page: local file URLs through the asset host, and the markers it shows. */
public final class MapJson {
    /** The host TerrainWebViewClient serves; its /files/ path reads files under the maps folder. */
    public static final String FILES_ROOT = "https://appassets.androidplatform.net/files";

    private MapJson() {
    }

    /**
     * A style URL the WebView can load: "file:///…/fonts/{fontstack}/{range}.pbf" and
     * "pmtiles://file:///…/basemap.pmtiles" point at the asset host's /files/ path; other URLs stay.
     */
    public static String localizeUrl(String url) {
        return url.replace("file://", FILES_ROOT);
    }

    /**
     * Each item as JSON: maps and JSON objects as they are, pairs as [first, second], other objects
     * by their public fields of plain values (id, name, latitude, longitude …).
     */
    public static JSONArray toJsonArray(Iterable items) throws JSONException {
        JSONArray array = new JSONArray();
        // A null iterable gives an empty array instead of failing, while null items inside it
        // become JSONObject.NULL.
        if (items == null) {
            return array;
        }
        for (Object item : items) {
            array.put(toJson(item));
        }
        return array;
    }

    private static Object toJson(Object item) throws JSONException {
        if (item == null) {
            return JSONObject.NULL;
        }
        if (item instanceof JSONObject || item instanceof JSONArray || item instanceof String || item instanceof Number
                || item instanceof Boolean) {
            return item;
        }
        if (item instanceof Map) {
            return new JSONObject((Map) item);
        }
        if (item instanceof Pair) {
            return new JSONArray().put(toJson(((Pair) item).getFirst())).put(toJson(((Pair) item).getSecond()));
        }
        if (item instanceof Enum) {
            return ((Enum) item).name();
        }
        JSONObject object = new JSONObject();
        // getFields lists public fields only, inherited ones included. Static fields are skipped,
        // and a field that can't be read is left out instead of failing the whole item.
        for (Field field : item.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value;
            try {
                value = field.get(item);
            } catch (IllegalAccessException e) {
                continue;
            }
            // Only flat values survive: a field holding a list, an enum or another object is
            // dropped, while a null field stays as an explicit JSON null.
            if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
                object.put(field.getName(), value == null ? JSONObject.NULL : value);
            }
        }
        return object;
    }
}
