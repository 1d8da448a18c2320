// A small working stand-in for the app's HTTP service, for runs and tests on this machine: an
// HTTP server (com.sun.net.httpserver) on 127.0.0.1:<port> that builds offline map cells on
// request and serves their files, each region's search.json, the app update manifest, AI helper
// pairing codes and imagery tiles. Everything it serves is made from its own small data below
// (a handful of named places and plain generated tiles), in the formats the app's code reads:
//   POST /maps/request            {"cell":[x,y], "need"?}  -> {"state":"building"|"ready", "cell":key}
//   GET  /maps/status/<key>       and /maps/build/status/<key>
//                                 -> {"state":"building"} or {"state":"ready","files":[{"name","size"}]}
//   GET  /maps/file/<key>/<name>  style.json, metadata.json, basemap.pmtiles, elevation.pmtiles,
//                                 public.pmtiles, search.json ({"items":[[name,kind,lat,lon,detail]]})
//   GET  /app/latest.json         {"version","size","url"}; GET /app/download/<file> the package
//   POST /ai/pair                 {"groupId","invite","key"} -> {"code","expiresAt","connector"}
//   GET  /imagery/<z>/<y>/<x>     a 256-pixel JPEG tile (point the imagery URL setting at
//                                 <url>/imagery/{z}/{y}/{x})
// A cell key is "c<x>_<y>" for the quarter-degree cell x = floor((lon + 180) / 0.25),
// y = floor((lat + 90) / 0.25). Nothing is read from or sent anywhere else.
package com.cyletor.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapServiceServer implements AutoCloseable {
    /** One named place of the stand-in's own data: [name, kind, lat, lon, detail] in search.json. */
    static final class Place {
        final String kind;
        final String name;
        final double lat;
        final double lon;
        final String detail;

        Place(String kind, String name, double lat, double lon, String detail) {
            this.kind = kind;
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.detail = detail;
        }
    }

    /** The places the stand-in knows, all in cell c241_510 and its neighbours. */
    static final Place[] PLACES = {
        new Place("summit", "Eagle Crest", 37.61, -119.62, "3,412 m"),
        new Place("summit", "Grey Knob", 37.55, -119.52, "2,980 m"),
        new Place("spring", "Cold Spring", 37.58, -119.57, ""),
        new Place("cabin", "Ranger Cabin", 37.64, -119.54, ""),
        new Place("mine", "Lucky Strike Mine", 37.52, -119.66, ""),
        new Place("trailhead", "Willow Creek Trailhead", 37.71, -119.58, ""),
        new Place("summit", "Twin Sisters", 37.78, -119.31, "3,120 m"),
    };

    static final Pattern CELL = Pattern.compile("c(\\d{1,4})_(\\d{1,3})");
    static final String[] BUILD_FILES = {"style.json", "metadata.json", "basemap.pmtiles", "elevation.pmtiles", "public.pmtiles"};

    private final HttpServer server;
    /** When each requested cell's build finishes (epoch ms). */
    private final Map<String, Long> builds = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private volatile long buildMillis = 1500;
    private volatile String latestVersion = "99.0";
    private volatile boolean mapsConfigured = true;

    public MapServiceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "map-service-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to put in the app's service setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The imagery tile template to put in the app's imagery setting. */
    public String imageryUrl() {
        return url() + "/imagery/{z}/{y}/{x}";
    }

    /** How long a requested cell stays "building". */
    public void setBuildMillis(long millis) {
        buildMillis = millis;
    }

    /** The version /app/latest.json offers. */
    public void setLatestVersion(String version) {
        latestVersion = version;
    }

    /** With false, map requests answer "unconfigured", as a relay without map building does. */
    public void setMapsConfigured(boolean configured) {
        mapsConfigured = configured;
    }

    /** The cell keys requested so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String[] parts = path.split("/");
            if (method.equals("POST") && path.equals("/maps/request")) {
                mapRequest(exchange);
            } else if (method.equals("GET") && (path.startsWith("/maps/status/") || path.startsWith("/maps/build/status/"))) {
                json(exchange, 200, buildStatus(parts[parts.length - 1]));
            } else if (method.equals("GET") && path.startsWith("/maps/file/") && parts.length == 5) {
                byte[] file = buildFile(parts[3], parts[4]);
                send(exchange, file == null ? 404 : 200, contentType(parts[4]), file == null ? new byte[0] : file);
            } else if (method.equals("GET") && path.equals("/app/latest.json")) {
                byte[] apk = appPackage();
                json(exchange, 200, new JSONObject().put("version", latestVersion).put("size", apk.length)
                        .put("url", url() + "/app/download/app-" + latestVersion + ".apk"));
            } else if (method.equals("GET") && path.startsWith("/app/download/")) {
                send(exchange, 200, "application/vnd.android.package-archive", appPackage());
            } else if (method.equals("POST") && path.equals("/ai/pair")) {
                aiPair(exchange);
            } else if (method.equals("GET") && path.startsWith("/imagery/") && parts.length == 5) {
                byte[] tile = imageryTile(Integer.parseInt(parts[2]), Integer.parseInt(parts[4]), Integer.parseInt(parts[3]));
                send(exchange, tile == null ? 404 : 200, "image/jpeg", tile == null ? new byte[0] : tile);
            } else {
                json(exchange, 404, new JSONObject().put("error", "Not found"));
            }
        } catch (Exception e) {
            send(exchange, 400, "application/json", ("{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void mapRequest(HttpExchange exchange) throws IOException, JSONException {
        JSONObject body = new JSONObject(readBody(exchange));
        JSONArray cell = body.getJSONArray("cell");
        String key = "c" + cell.getInt(0) + "_" + cell.getInt(1);
        if (!mapsConfigured) {
            json(exchange, 200, new JSONObject().put("state", "unconfigured"));
            return;
        }
        if (cellBounds(key) == null) {
            json(exchange, 400, new JSONObject().put("error", "No such cell"));
            return;
        }
        synchronized (this) {
            requests.add(key);
            if (!builds.containsKey(key)) {
                builds.put(key, System.currentTimeMillis() + buildMillis);
            }
        }
        json(exchange, 200, buildStatus(key).put("cell", key));
    }

    private JSONObject buildStatus(String key) throws JSONException {
        if (!mapsConfigured) {
            return new JSONObject().put("state", "unconfigured");
        }
        Long readyAt;
        synchronized (this) {
            readyAt = builds.get(key);
        }
        if (readyAt == null) {
            return new JSONObject().put("state", "failed").put("error", "This cell wasn't requested.");
        }
        if (System.currentTimeMillis() < readyAt) {
            return new JSONObject().put("state", "building");
        }
        JSONArray files = new JSONArray();
        for (String name : BUILD_FILES) {
            files.put(new JSONObject().put("name", name).put("size", buildFile(key, name).length));
        }
        return new JSONObject().put("state", "ready").put("files", files);
    }

    /** A built file of the cell, or null for names the build doesn't have or cells not built. */
    private byte[] buildFile(String key, String name) throws JSONException {
        double[] box = cellBounds(key);
        if (box == null) {
            return null;
        }
        boolean built;
        synchronized (this) {
            Long readyAt = builds.get(key);
            built = readyAt != null && System.currentTimeMillis() >= readyAt;
        }
        // The search index is served for any cell, as the service keeps one per cell.
        if (name.equals("search.json")) {
            return searchIndex(box).toString().getBytes(StandardCharsets.UTF_8);
        }
        if (!built) {
            return null;
        }
        switch (name) {
            case "style.json":
                return style().toString(2).getBytes(StandardCharsets.UTF_8);
            case "metadata.json":
                return new JSONObject()
                        .put("bbox", new JSONArray().put(box[0]).put(box[1]).put(box[2]).put(box[3]))
                        .put("built_at", Instant.ofEpochMilli(0).toString())
                        .put("contour_interval_ft", 40)
                        .toString(2).getBytes(StandardCharsets.UTF_8);
            case "basemap.pmtiles":
                return pmtiles(1, ("basemap " + key).getBytes(StandardCharsets.UTF_8), box);
            case "public.pmtiles":
                return pmtiles(1, ("public lands " + key).getBytes(StandardCharsets.UTF_8), box);
            case "elevation.pmtiles":
                // terrain-RGB ("mapbox"): -10000 m + 0.1 m * (R * 65536 + G * 256 + B), here 1,520 m
                return pmtiles(2, png(new Color(1, 194, 0)), box);
            default:
                return null;
        }
    }

    /** west, south, east, north of a cell key, or null when the text is no cell on the globe. */
    static double[] cellBounds(String key) {
        Matcher m = CELL.matcher(key);
        if (!m.matches()) {
            return null;
        }
        int x = Integer.parseInt(m.group(1));
        int y = Integer.parseInt(m.group(2));
        if (x >= 1440 || y >= 720) {
            return null;
        }
        double west = x * 0.25 - 180.0;
        double south = y * 0.25 - 90.0;
        return new double[] {west, south, west + 0.25, south + 0.25};
    }

    static JSONObject searchIndex(double[] box) throws JSONException {
        JSONArray items = new JSONArray();
        for (Place place : PLACES) {
            if (place.lon >= box[0] && place.lon < box[2] && place.lat >= box[1] && place.lat < box[3]) {
                items.put(new JSONArray().put(place.name).put(place.kind).put(place.lat).put(place.lon).put(place.detail));
            }
        }
        return new JSONObject().put("items", items);
    }

    /** The region style: {region_dir} is put in by the app when it loads the style. */
    static JSONObject style() throws JSONException {
        JSONObject sources = new JSONObject()
                .put("basemap", new JSONObject().put("type", "vector").put("url", "pmtiles://file://{region_dir}/basemap.pmtiles"))
                .put("public", new JSONObject().put("type", "vector").put("url", "pmtiles://file://{region_dir}/public.pmtiles"));
        JSONArray layers = new JSONArray()
                .put(new JSONObject().put("id", "background").put("type", "background")
                        .put("paint", new JSONObject().put("background-color", "#E8E4D8")))
                .put(new JSONObject().put("id", "water-fill").put("type", "fill").put("source", "basemap").put("source-layer", "water")
                        .put("paint", new JSONObject().put("fill-color", "#A8C8E8")))
                .put(new JSONObject().put("id", "road-major").put("type", "line").put("source", "basemap").put("source-layer", "roads")
                        .put("paint", new JSONObject().put("line-color", "#8A6E4B")))
                .put(new JSONObject().put("id", "public-land").put("type", "fill").put("source", "public").put("source-layer", "lands")
                        .put("paint", new JSONObject().put("fill-color", "#66775A").put("fill-opacity", 0.2)))
                .put(new JSONObject().put("id", "place-label").put("type", "symbol").put("source", "basemap").put("source-layer", "places")
                        .put("layout", new JSONObject().put("text-field", "{name}")));
        return new JSONObject().put("version", 8).put("name", "Offline topo")
                .put("glyphs", "file://{region_dir}/fonts/{fontstack}/{range}.pbf")
                .put("sources", sources).put("layers", layers);
    }

    /**
     * A PMTiles v3 archive holding one tile (zoom 0, tile id 0) of the given type (1 vector, 2 PNG),
     * with an uncompressed root directory.
     */
    static byte[] pmtiles(int tileType, byte[] tile, double[] box) {
        ByteArrayOutputStream dir = new ByteArrayOutputStream();
        writeVarint(dir, 1); // one entry
        writeVarint(dir, 0); // tile id 0
        writeVarint(dir, 1); // run length
        writeVarint(dir, tile.length);
        writeVarint(dir, 1); // offset 0, stored plus one
        byte[] directory = dir.toByteArray();
        ByteBuffer header = ByteBuffer.allocate(127).order(ByteOrder.LITTLE_ENDIAN);
        header.put("PMTiles".getBytes(StandardCharsets.US_ASCII)).put((byte) 3);
        long rootOffset = 127;
        long dataOffset = rootOffset + directory.length;
        header.putLong(8, rootOffset).putLong(16, directory.length);
        header.putLong(24, dataOffset).putLong(32, 0); // metadata (none)
        header.putLong(40, dataOffset).putLong(48, 0); // leaf directories (none)
        header.putLong(56, dataOffset).putLong(64, tile.length);
        header.putLong(72, 1).putLong(80, 1).putLong(88, 1);
        header.put(96, (byte) 1); // clustered
        header.put(97, (byte) 1); // internal compression: none
        header.put(98, (byte) 1); // tile compression: none
        header.put(99, (byte) tileType);
        header.put(100, (byte) 0).put(101, (byte) 0); // min and max zoom
        header.putInt(102, (int) Math.round(box[0] * 1e7)).putInt(106, (int) Math.round(box[1] * 1e7));
        header.putInt(110, (int) Math.round(box[2] * 1e7)).putInt(114, (int) Math.round(box[3] * 1e7));
        header.put(118, (byte) 0);
        header.putInt(119, (int) Math.round((box[0] + box[2]) / 2 * 1e7)).putInt(123, (int) Math.round((box[1] + box[3]) / 2 * 1e7));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 127);
        out.write(directory, 0, directory.length);
        out.write(tile, 0, tile.length);
        return out.toByteArray();
    }

    static void writeVarint(ByteArrayOutputStream out, long value) {
        long v = value;
        while (v >= 0x80) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }

    static byte[] png(Color color) {
        return image(color, "png");
    }

    /** A plain imagery tile: shaded by position so neighbouring tiles differ, 404 above zoom 18. */
    static byte[] imageryTile(int zoom, int x, int y) {
        if (zoom < 0 || zoom > 18 || x < 0 || y < 0 || x >= (1 << zoom) || y >= (1 << zoom)) {
            return null;
        }
        return image(new Color(60 + (x * 37) % 120, 90 + (y * 53) % 100, 50 + zoom * 5), "jpg");
    }

    static byte[] image(Color color, String format) {
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 256, 256);
        g.setColor(color.darker());
        g.drawRect(0, 0, 255, 255);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The update package: a placeholder of fixed content standing for the newer build. */
    private byte[] appPackage() {
        return ("update package " + latestVersion).getBytes(StandardCharsets.UTF_8);
    }

    private void aiPair(HttpExchange exchange) throws IOException, JSONException {
        JSONObject body = new JSONObject(readBody(exchange));
        String groupId = body.optString("groupId");
        String invite = body.optString("invite");
        if (groupId.isEmpty() || invite.isEmpty()) {
            json(exchange, 400, new JSONObject().put("error", "A group and an invite are needed."));
            return;
        }
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == 4) {
                code.append('-');
            }
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        json(exchange, 200, new JSONObject().put("code", code.toString())
                .put("expiresAt", System.currentTimeMillis() + 10 * 60_000L)
                .put("connector", url() + "/ai/connect"));
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) {
            return "application/json";
        }
        return "application/octet-stream";
    }

    private static void json(HttpExchange exchange, int status, JSONObject body) throws IOException {
        send(exchange, status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Runs the stand-in on the given port (default 8787) until stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        MapServiceServer server = new MapServiceServer(port);
        System.out.println(String.format(Locale.US, "map service stand-in at %s (imagery %s)", server.url(), server.imageryUrl()));
        Thread.currentThread().join();
    }
}
