/*
 * One class carries five background bodies for the map view model, chosen by classId. Body 0
 * resets settings and body 2 returns the loaded settings. Body 1 downloads a map style, caches it
 * to a file and publishes it to previewStyle. Body 3 returns the tile ids of offline regions that
 * lack a public.pmtiles file. The last body builds a deduplicated list of places from the
 * search.json files and caches it in the SearchIndexDownloader keyed by a file signature. invoke
 * always works on a fresh copy made by create.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

// Coroutine body for several MapViewModel background tasks; classId selects which one runs.
public final class MapLoadTask extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte classId;
    public final MapViewModel viewModel;

    public MapLoadTask(MapViewModel viewModel, Continuation continuation, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        // Ids 0 and 1 discard invokeSuspend's result and return Unit; the others return whatever
        // invokeSuspend produced.
        switch (classId) {
            case 0:
                ((MapLoadTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MapLoadTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((MapLoadTask) create(continuation, scope)).invokeSuspend(unit);
            case 3:
                return ((MapLoadTask) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((MapLoadTask) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The copy keeps the same view model and classId, and any id above 3 maps to 4, which uses
        // the same default body. The value argument is ignored.
        switch (classId) {
            case 0:
                return new MapLoadTask(this.viewModel, completion, (byte) 0);
            case 1:
                return new MapLoadTask(this.viewModel, completion, (byte) 1);
            case 2:
                return new MapLoadTask(this.viewModel, completion, (byte) 2);
            case 3:
                return new MapLoadTask(this.viewModel, completion, (byte) 3);
            default:
                return new MapLoadTask(this.viewModel, completion, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (classId) {
            case 0:
                ResultCheck.throwOnFailure(value);
                this.viewModel.settings.reset();
                return Unit.INSTANCE;
            case 1: {
                ResultCheck.throwOnFailure(value);
                StyleCatalog styleCatalog = StyleCatalog.INSTANCE;
                MapViewModel mapViewModel = this.viewModel;
                Context appContext = mapViewModel.app;
                appContext.getClass();
                Object result;
                try {
                    URL url = new URL("https://tiles.openfreemap.org/styles/liberty");
                    URLConnection openConnection = url.openConnection();
                    openConnection.getClass();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    // Timeouts are in milliseconds: 10 seconds to connect and 15 seconds to read.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(15000);
                    InputStream inputStream = httpURLConnection.getInputStream();
                    String string;
                    try {
                        inputStream.getClass();
                        // The whole body is read and then decoded as UTF-8. If reading fails, the
                        // stream is closed with the original error kept, and that error is
                        // rethrown.
                        string = NumberParser.decodeUtf8(StreamUtils.readAllBytes(inputStream));
                    } catch (Throwable th) {
                        ResourceCloser.closeSuppressed(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                    // Only a style that has a "layers" array is cached
                    new JSONObject(string).getJSONArray("layers");
                    // A successful fetch overwrites preview-style.json in the app's files
                    // directory.
                    File cacheFile = new File(appContext.getFilesDir(), "preview-style.json");
                    FileUtils.writeText(cacheFile, string);
                    result = string;
                } catch (Throwable th3) {
                    // A network, parse or write failure becomes a Failure value, so nothing is
                    // published and previewStyle keeps its previous value.
                    result = new Failure(th3);
                }
                String instruction = (String) (result instanceof Failure ? null : result);
                if (instruction != null) {
                    MutableStateFlow connectionStateFlow = mapViewModel.previewStyle;
                    connectionStateFlow.getClass();
                    connectionStateFlow.setValue(instruction);
                }
                return Unit.INSTANCE;
            }
            case 2:
                ResultCheck.throwOnFailure(value);
                return this.viewModel.settings.load();
            case 3: {
                ResultCheck.throwOnFailure(value);
                ArrayList tiles = this.viewModel.app.getComponents().offlineMaps.listRegions();
                ArrayList tiles2 = new ArrayList<>();
                int size = tiles.size();
                int i = 0;
                while (i < size) {
                    Object element = tiles.get(i);
                    i++;
                    RegionInfo region = (RegionInfo) element;
                    // Only regions whose directory lacks a public.pmtiles file are kept.
                    if (!new File(region.dir, "public.pmtiles").isFile()) {
                        tiles2.add(element);
                    }
                }
                ArrayList tileIds = new ArrayList<>();
                int size2 = tiles2.size();
                int j = 0;
                while (j < size2) {
                    Object element = tiles2.get(j);
                    j++;
                    RegionInfo region = (RegionInfo) element;
                    TileIdCompanion companion = TileId.Companion;
                    // Region names that do not parse to a grid cell are dropped, and duplicate ids
                    // collapse when converted to a set.
                    TileId tileId = CreationKey.parseGridCell(region.name);
                    if (tileId != null) {
                        tileIds.add(tileId);
                    }
                }
                return FirstKt.toSet(tileIds);
            }
            default: {
                ResultCheck.throwOnFailure(value);
                Pair cached = null;
                SearchIndexDownloader offlineSearchIndex = (SearchIndexDownloader) this.viewModel.app.searchIndex.getValue();
                ArrayList tiles3 = offlineSearchIndex.manager.listRegions();
                ArrayList arrayList3 = new ArrayList<>(CollectionsKt.sizeOrDefault(tiles3, 10));
                int size = tiles3.size();
                int i = 0;
                while (i < size) {
                    Object element = tiles3.get(i);
                    i++;
                    arrayList3.add(((RegionInfo) element).dir);
                }
                ArrayList index = new ArrayList<>();
                int size2 = arrayList3.size();
                int j = 0;
                while (j < size2) {
                    Object element = arrayList3.get(j);
                    j++;
                    File dir = (File) element;
                    // Only region directories that contain a search.json file take part.
                    if (new File(dir, "search.json").isFile()) {
                        index.add(element);
                    }
                }
                ArrayList arrayList4 = new ArrayList<>(CollectionsKt.sizeOrDefault(index, 10));
                int size3 = index.size();
                int k = 0;
                while (k < size3) {
                    Object element = index.get(k);
                    k++;
                    File tiles4 = (File) element;
                    // Each signature entry is the directory name directly followed by the file
                    // length in bytes. Example: directory "a" with a 5120-byte index gives
                    // "a5120".
                    arrayList4.add(tiles4.getName() + new File(tiles4, "search.json").length());
                }
                // The cached entries stay valid while the set of index files and their sizes is unchanged
                Set set = FirstKt.toSet(arrayList4);
                Pair pair = offlineSearchIndex.cachedIndex;
                if (pair != null) {
                    // cachedIndex pairs a signature set with its place list. A matching signature
                    // returns the stored list without reading any file.
                    if (ComposeUtils.equal(pair.getFirst(), set)) {
                        cached = pair;
                    }
                    if (cached != null) {
                        return (List) cached.getSecond();
                    }
                }
                HashSet hashSet = new HashSet<>();
                ArrayList arrayList5 = new ArrayList<>();
                int size4 = index.size();
                int m = 0;
                while (m < size4) {
                    Object element = index.get(m);
                    m++;
                    File file = (File) element;
                    Object task;
                    try {
                        JSONArray items = new JSONObject(FileUtils.readText(new File(file, "search.json")))
                                .getJSONArray("items");
                        int length = items.length();
                        for (int n = 0; n < length; n++) {
                            // Each item is an array of id, label, latitude, longitude and an
                            // optional fifth string, which optString turns into "" when absent.
                            JSONArray item = items.getJSONArray(n);
                            String id = Objects.requireNonNull(item.getString(0));
                            String label = Objects.requireNonNull(item.getString(1));
                            double lat = item.getDouble(2);
                            double lon = item.getDouble(3);
                            Place searchEntry = new Place(id, label, lat, lon,
                                    Objects.requireNonNull(item.optString(4)));
                            // Entries with the same id at the same rounded position are kept once
                            String key = id + "|" + String.format("%.3f", Arrays.copyOf(new Object[]{lat}, 1)) + "|"
                                    + String.format("%.3f", Arrays.copyOf(new Object[]{lon}, 1));
                            if (hashSet.add(key)) {
                                arrayList5.add(searchEntry);
                            }
                        }
                        task = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // A bad file is logged and skipped, but places added from it before the
                        // error stay in the list.
                        task = new Failure(th);
                    }
                    Throwable error = ResultUtils.exceptionOrNull(task);
                    if (error != null) {
                        Log.w("SearchIndex", "bad index in " + file, error);
                    }
                }
                // The new signature and list replace the cache, so the next call with unchanged
                // files returns this list.
                offlineSearchIndex.cachedIndex = new Pair(set, arrayList5);
                return arrayList5;
            }
        }
    }
}
