/*
 * Coroutine body in which every invoke goes through create, which binds a fresh copy to the
 * caller's continuation, and then through invokeSuspend, which branches on the mode byte. The
 * install branch swaps the cell's partial file into the maps directory and then updates the
 * downloader's preferences, status map, active download and listeners. The other branch uses the
 * cell's status and existing download ids to choose between a POST to /maps/request and a GET to
 * /maps/status. Both branches share the downloader's "replacing" preference set, keyed by the cell
 * key.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal._UtilCommonKt;
import okhttp3.Response;

/**
 * Coroutine body for a single map cell. Mode 0 installs the finished download,
 * any other mode asks the server for the cell (or polls its status) and returns the JSON reply.
 */
public final class DownloadCoroutine extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Branch selector; create turns any nonzero value into 1, so copies made by create carry only
     * 0 or 1.
     */
    public final byte mode;
    public final MapDownloader downloader;
    public final TileId cell;

    public DownloadCoroutine(MapDownloader mapDownloader, TileId tileId, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.downloader = mapDownloader;
        this.cell = tileId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Mode 0 discards what invokeSuspend returns and yields Unit, while the other mode hands
        // its result, the parsed JSON reply, back to the caller.
        switch (mode) {
            case 0:
                {
                    ((DownloadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((DownloadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * Returns a new instance with the same downloader, cell and mode class, bound to the given
     * continuation; the scope argument is ignored.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte mode = this.mode;
        TileId cell = this.cell;
        MapDownloader downloader = this.downloader;
        switch (mode) {
            case 0:
                return new DownloadCoroutine(downloader, cell, continuation, (byte) 0);
            default:
                return new DownloadCoroutine(downloader, cell, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte mode = this.mode;
            MediaType fallbackType = null;
            Set empty = EmptyCollections.EMPTY_SET;
            TileId cell = this.cell;
            MapDownloader downloader = this.downloader;
            switch (mode) {
                case 0:
                    {
                        // Rethrows a failure carried by the resume value before any file or
                        // preference is touched.
                        Results.throwOnFailure(result);
                        SharedPreferences prefs = downloader.prefs;
                        File mapsDir = StyleCatalog.getMapsDirectory(downloader.context);
                        String key = cell.key();
                        File target = new File(mapsDir, key);
                        // Clears whatever already sits at the target path so the rename lands on
                        // an empty spot, since an existing file or directory could make renameTo
                        // fail.
                        FileUtil.deleteRecursively(target);
                        // On failure the partial download is dropped through discard and fail is
                        // called with a storage message; this branch writes no preferences itself.
                        if (!downloader.partialFile(cell).renameTo(target)) {
                            downloader.discard(cell);
                            downloader.fail("Couldn't install the map (storage full?).");
                        } else {
                            SharedPreferences.Editor editor = prefs.edit();
                            // Removes the downloads_ entry for the cell and, treating a missing
                            // replacing set as empty, drops the key from that set, all in one
                            // asynchronous apply.
                            editor.remove("downloads_".concat(cell.key()));
                            Set<String> replacing = prefs.getStringSet("replacing", empty);
                            editor.putStringSet("replacing", SetUtils.minus(replacing != null ? replacing : empty, cell.key()));
                            editor.apply();
                            // The active download is cleared and the status set to DONE only after
                            // the preferences are written, and listeners are notified last.
                            downloader.activeDownload = null;
                            downloader.setStatus(cell, DownloadStatus.DONE);
                            downloader.events.notifyChanged();
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Results.throwOnFailure(result);
                        LinkedHashMap statuses = downloader.statuses;
                        BaseUrlProvider baseUrlProvider = downloader.baseUrlProvider;
                        HttpClient httpClient = downloader.httpClient;
                        JSONObject object;
                        // Only a WAITING cell with no download ids gets a new request; every other
                        // cell is polled through the status endpoint.
                        if (statuses.get(cell) == DownloadStatus.WAITING && downloader.getDownloadIds(cell).isEmpty()) {
                            JSONObject requestJson = new JSONObject();
                            // For x=3 and y=7 the body becomes {"cell":[3,7]}, with
                            // "need":"public.pmtiles" added when the cell key is in the replacing
                            // set.
                            List coordinates = ListUtils.listOf(new Integer[]{cell.x, cell.y});
                            JSONObject withCell = requestJson.put("cell", new JSONArray(coordinates));
                            Set<String> replacing = downloader.prefs.getStringSet("replacing", empty);
                            if ((replacing != null ? replacing : empty).contains(cell.key())) {
                                withCell.put("need", "public.pmtiles");
                            }
                            String json = withCell.toString();
                            MediaType contentType = MediaType.get("application/json");
                            Charset charset = DefaultCharsets.UTF_8;
                            // application/json carries no charset parameter, so charset() is null
                            // and the type is rebuilt as application/json; charset=utf-8 with
                            // UTF-8 bytes; if that parse threw, the body would go out with no
                            // content type.
                            Charset declaredCharset = contentType.charset();
                            if (declaredCharset == null) {
                                String withCharset = contentType + "; charset=utf-8";
                                try {
                                    fallbackType = MediaType.get(withCharset);
                                } catch (IllegalArgumentException e) {}
                                contentType = fallbackType;
                            } else {
                                charset = declaredCharset;
                            }
                            byte[] bytes = json.getBytes(charset);
                            int length = bytes.length;
                            // Checks that offset 0 and the length fit the array before the body is
                            // built over all of it.
                            _UtilCommonKt.checkOffsetAndCount(bytes.length, 0L, length);
                            RequestBody body = RequestBody.create(bytes, contentType, 0, length);
                            Request.Builder builder = new Request.Builder();
                            builder.url(baseUrlProvider.baseUrl() + "/maps/request");
                            builder.method("POST", body);
                            Request request = builder.build();
                            // execute blocks the current thread until the reply arrives, and
                            // network errors propagate out of invokeSuspend.
                            Response response = httpClient.newCall(request).execute();
                            try {
                                String text = response.body().string();
                                object = new JSONObject(text);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    Closeables.closeFinally(response, e);
                                }
                            }
                            response.close();
                        } else {
                            Request.Builder builder = new Request.Builder();
                            Object baseUrl = baseUrlProvider.baseUrl();
                            String key = cell.key();
                            // The status reply is read, parsed and closed the same way as the
                            // request reply.
                            builder.url(baseUrl + "/maps/status/" + key);
                            Request request = builder.build();
                            Response response = httpClient.newCall(request).execute();
                            try {
                                String text = response.body().string();
                                object = new JSONObject(text);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    Closeables.closeFinally(response, e);
                                }
                            }
                            response.close();
                        }
                        return object;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is never reached; it only ends the path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the caller needs no throws
        // clause.
        throw (T) thrown;
    }
}
