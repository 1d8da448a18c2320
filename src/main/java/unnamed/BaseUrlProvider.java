/*
 * Builds URLs from two private preference files. getBaseUrl uses the service file's own base_url
 * when one is set, and otherwise turns the group file's relay address, or the default relay, into
 * an HTTP base. mapsBaseUrl and imageryUrl each take an override from the service file first, and
 * otherwise fall back to the base URL or the default tile template. Base URLs lose their trailing
 * slashes, so callers can append paths that begin with one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the app's HTTP service lives: map requests and builds, region files, the update manifest.
 * It is the group relay's host (relay_url in the "group" settings, wss:// read as https://)
 * unless the "service" settings name a base URL of their own; maps_url moves only the map
 * service and imagery_url the imagery tile server.
 */
public final class BaseUrlProvider {
    /** The relay the group settings fall back to, and so the service's default host. */
    public static final String DEFAULT_RELAY = "wss://mesh-endpoint.example";
    /** USGS imagery tiles, {z}/{y}/{x}. */
    public static final String DEFAULT_IMAGERY_URL = "https://basemap.nationalmap.gov/arcgis/rest/services/USGSImageryOnly/MapServer/tile/{z}/{y}/{x}";

    public final Context context;
    public final SharedPreferences prefs;

    public BaseUrlProvider(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("service", Context.MODE_PRIVATE);
    }

    /** The service's base URL, without a trailing slash. */
    public String getBaseUrl() {
        String own = prefs.getString("base_url", null);
        // A blank or whitespace-only value counts as unset, the same as a missing key.
        if (own != null && !own.trim().isEmpty()) {
            return trimSlash(own.trim());
        }
        String relay = context.getSharedPreferences("group", Context.MODE_PRIVATE).getString("relay_url", null);
        return httpBase(relay == null || relay.trim().isEmpty() ? DEFAULT_RELAY : relay.trim());
    }

    public String baseUrl() {
        return getBaseUrl();
    }

    public Object get() {
        return getBaseUrl();
    }

    /** The map service's base URL: maps_url when set, else the service's. */
    public String mapsBaseUrl() {
        String maps = prefs.getString("maps_url", null);
        // maps_url is trimmed and loses its trailing slashes, like base_url does.
        return maps != null && !maps.trim().isEmpty() ? trimSlash(maps.trim()) : getBaseUrl();
    }

    /** The imagery tile URL template with {z}, {x} and {y}. */
    public String imageryUrl() {
        String url = prefs.getString("imagery_url", null);
        // It is trimmed but keeps any trailing slash, since it is used as a template and not as a
        // base.
        return url != null && !url.trim().isEmpty() ? url.trim() : DEFAULT_IMAGERY_URL;
    }

    /** Points the service (and with it the maps and imagery, unless set apart) at baseUrl. */
    public void setBaseUrl(String baseUrl, String imageryUrl) {
        // Values are stored as given and trimmed only when read; apply updates what this process
        // reads at once and writes to disk later.
        prefs.edit().putString("base_url", baseUrl).putString("imagery_url", imageryUrl).apply();
    }

    /** A relay address as an HTTP base: wss:// becomes https://, ws:// becomes http://. */
    public static String httpBase(String relay) {
        String url = trimSlash(relay);
        if (url.startsWith("wss://")) {
            return "https://" + url.substring(6);
        }
        if (url.startsWith("ws://")) {
            return "http://" + url.substring(5);
        }
        return url.contains("://") ? url : "https://" + url;
    }

    private static String trimSlash(String url) {
        String result = url;
        // Strips every trailing slash, so a//b// becomes a//b, and a string of only slashes
        // becomes empty.
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
