/*
 * Runs one of two actions on a MapViewModel and two MutableStates, chosen by kind. Kind 0 launches
 * a coroutine in the view model's scope, passes pendingFiles and false to setShowDownloads and
 * switches stateFlow to Page.EXPORT. Any other kind stops the imagery downloader, clears its saved
 * and published progress, deletes the pending tile files, republishes the rescanned cached regions
 * and sets stateFlow to false.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import com.cyletor.BackcountryApp;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

public final class ExportAction implements Supplier {
    public final byte kind;
    public final MapViewModel holder;
    public final MutableState pendingFiles;
    public final MutableState stateFlow;

    public ExportAction(MapViewModel holder, MutableState pendingFiles, MutableState stateFlow, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.pendingFiles = pendingFiles;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        MutableState mutableState = this.stateFlow;
        MutableState mutableState2 = this.pendingFiles;
        MapViewModel mapViewModel = this.holder;
        switch (b) {
            case 0:
                CoroutineBuilders.launch(ScopeHolder.scopeOf(mapViewModel), null, new TrackingLaunchCoroutine(mapViewModel, null, (byte) 4), 3);
                GroupMapKt.setShowDownloads(mutableState2, false);
                mutableState.setValue(Page.EXPORT);
                return unit;
            default:
                // For this kind pendingFiles must hold a Set of TileId; it is read before the job
                // is cancelled and the files removed.
                Set pending = (Set) mutableState2.getValue();
                BackcountryApp appContainer = mapViewModel.app;
                ImageryDownloader downloader = appContainer.getImageryDownloader();
                Job downloadJob = downloader.job;
                if (downloadJob != null) {
                    downloadJob.cancel(null);
                }
                downloader.prefs.edit().remove("pending").apply();
                downloader.progressState.setValue(null);
                Iterator it = pending.iterator();
                while (it.hasNext()) {
                    TileId id = (TileId) it.next();
                    File f = TileFileLocator.locate(downloader.context, id);
                    f.delete();
                    // Each tile's companion file, its path with "-journal" appended, is deleted
                    // too; delete results are ignored, so a missing file does not stop the loop.
                    new File(f.getPath() + "-journal").delete();
                }
                MutableStateFlow connectionStateFlow = downloader.cachedRegionsState;
                // The scan runs after all deletions so the published set no longer lists the
                // removed tiles.
                Set cachedRegionsSet = downloader.scanCachedRegions();
                connectionStateFlow.setValue(cachedRegionsSet);
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
