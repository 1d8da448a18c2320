/*
 * Downloads search.json files for installed offline regions that lack one. It holds the region
 * manager, a base-URL provider and an HTTP client with a 20-second timeout. cachedIndex is written
 * and read by the search body in MapLoadTask. Because it is volatile, a list cached on one thread
 * is seen by readers on others.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Unit;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import okhttp3.Request;
import okhttp3.Response;

public final class SearchIndexDownloader {
    /**
     * Pairs the set of name-plus-size signatures with the place list built from them; it is null
     * until the first build.
     */
    public volatile Pair cachedIndex;
    public final OfflineMapManager manager;
    public final BaseUrlProvider baseUrlProvider;
    public final HttpClient httpClient;

    public SearchIndexDownloader(OfflineMapManager manager, BaseUrlProvider baseUrlProvider) {
        // getClass() makes a null manager fail here instead of at first use.
        manager.getClass();
        this.manager = manager;
        this.baseUrlProvider = baseUrlProvider;
        ClientConfigBuilder builder = new ClientConfigBuilder();
        TimeUnit.SECONDS.getClass();
        // The builder's timeout is set to 20 seconds before the client is created from it.
        builder.timeout = Durations.durationOf(20L, "timeout");
        this.httpClient = new HttpClient(builder);
    }

    // For each installed region with a tile id but no search.json, downloads
    // "{base}/maps/file/{name}/search.json" via "search.json.part" and renames it on success.
    public final void downloadMissingIndexes() {
        ArrayList installed = manager.listRegions();
        ArrayList missing = new ArrayList();
        int i = 0;
        int size = installed.size();
        while (i < size) {
            Object obj = installed.get(i);
            i++;
            RegionInfo region = (RegionInfo) obj;
            TileIdCompanion companion = TileId.Companion;
            // Regions whose name does not parse as a grid cell are skipped, as are those that
            // already have a search.json.
            if (CreationKey.parseGridCell(region.name) != null && !new File(region.dir, "search.json").isFile()) {
                missing.add(obj);
            }
        }
        int j = 0;
        int size2 = missing.size();
        while (j < size2) {
            Object obj2 = missing.get(j);
            j++;
            RegionInfo region2 = (RegionInfo) obj2;
            Object probed;
            try {
                HttpClient client = this.httpClient;
                Request.Builder requestBuilder = new Request.Builder();
                Object baseUrl = baseUrlProvider.get();
                requestBuilder.url(baseUrl + "/maps/file/" + region2.name + "/search.json");
                Request request = requestBuilder.build();
                // The call is synchronous and blocks the current thread until a response arrives
                // or the timeout expires.
                Response response = client.newCall(request).execute();
                try {
                    // An unsuccessful status writes nothing and logs nothing.
                    if (response.isSuccessful()) {
                        // Bytes go to search.json.part first. The rename happens only after the
                        // stream is written and closed, so a half-written file never appears under
                        // the name MapLoadTask checks for.
                        File part = new File(region2.dir, "search.json.part");
                        byte[] bytes = response.body().bytes();
                        FileOutputStream stream = new FileOutputStream(part);
                        try {
                            stream.write(bytes);
                        } catch (Throwable th) {
                            ResourceCloser.closeSuppressed(stream, th);
                            throw th;
                        }
                        stream.close();
                        part.renameTo(new File(region2.dir, "search.json"));
                    }
                } catch (Throwable th) {
                    ResourceCloser.closeSuppressed(response, th);
                    throw th;
                }
                response.close();
                probed = Unit.INSTANCE;
            } catch (Throwable th) {
                // A failure for one region is logged with its name, and the loop moves on to the
                // next region.
                probed = new Failure(th);
            }
            Throwable error = ResultUtils.exceptionOrNull(probed);
            if (error != null) {
                Log.w("SearchIndex", "no index for ".concat(region2.name), error);
            }
        }
    }
}
