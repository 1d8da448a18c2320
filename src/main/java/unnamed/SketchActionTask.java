/*
 * No-argument action over a map view model and a set of tile ids, where kind picks one of three
 * effects: unhiding sketches, growing the sketch selection with related tiles, or queueing imagery
 * downloads. Each branch reads and writes view-model or downloader state directly and returns
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SketchActionTask implements Thunk {
    /**
     * 0 unhides, 1 grows the selection, and any other value queues downloads.
     */
    public final byte kind;
    public final MapViewModel viewModel;
    public final Set ids;

    public SketchActionTask(MapViewModel viewModel, Set ids, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.ids = ids;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Shared loop index; only one branch runs, so it always starts at 0.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Set set = this.ids;
        MapViewModel mapViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                mapViewModel.getClass();
                // getClass on the view model and the set throws if either is null, before any
                // state changes.
                set.getClass();
                MutableStateFlow stateFlow2 = mapViewModel.hiddenSketchIds;
                stateFlow2.setValue(GeoUtils.subtractAll((Set) stateFlow2.getValue(), (Iterable) set));
                // The flow is read back after setValue so the stored preference holds the new set.
                mapViewModel.uiPrefs.edit().putStringSet("hidden_sketches", (Set) stateFlow2.getValue()).apply();
                return unit;
            }
            case 1: {
                mapViewModel.getClass();
                set.getClass();
                MutableStateFlow stateFlow22 = mapViewModel.selectedSketches;
                Set set2 = (Set) stateFlow22.getValue();
                TileCodec codec = TileId.SERIALIZER;
                // Example: selection {A}, ids {B}, A with no related tiles and B related to {A, C,
                // X} with X invalid. The union is {A, B}, the additions are {C}, and the new
                // selection is {A, C}.
                LinkedHashSet union = GeoUtils.unionAll(set, (Iterable) stateFlow22.getValue());
                ArrayList arrayList = new ArrayList<>();
                Iterator it = union.iterator();
                while (it.hasNext()) {
                    CollectionHelpers.addAllTo(((TileId) it.next()).relatedTiles(), arrayList);
                }
                ArrayList arrayList2 = new ArrayList<>();
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    TileId sketchRegion = (TileId) obj;
                    if (!union.contains(sketchRegion) && sketchRegion.isValid()) {
                        arrayList2.add(obj);
                    }
                }
                // Starts from the selection read before the loop, so the ids only seed the search
                // and are not added unless they were already selected.
                stateFlow22.setValue(GeoUtils.unionAll(set2, (Iterable) FirstKt.asSet(arrayList2)));
                return unit;
            }
            default: {
                mapViewModel.getClass();
                ImageryDownloader imageryDownloader = mapViewModel.app.getImageryDownloader();
                imageryDownloader.getClass();
                Set pending = imageryDownloader.getPendingRegions();
                Iterable iterable2 = (Iterable) set;
                ArrayList arrayList2 = new ArrayList<>();
                for (Object next : iterable2) {
                    TileId id = (TileId) next;
                    // Ids already cached are skipped; the rest are converted to keys and merged
                    // with the pending set.
                    if (!((Set) imageryDownloader.cachedRegionsState.getValue()).contains(id)) {
                        arrayList2.add(next);
                    }
                }
                ArrayList arrayList3 = new ArrayList<>(ListSizes.sizeOrDefault(arrayList2, 10));
                int size = arrayList2.size();
                while (i < size) {
                    Object obj = arrayList2.get(i);
                    i++;
                    arrayList3.add(((TileId) obj).toKey());
                }
                LinkedHashSet pendingIds = GeoUtils.unionAll(pending, arrayList3);
                // The merged set is persisted under "pending" before startCollector, which is
                // called even when nothing new was added.
                imageryDownloader.prefs.edit().putStringSet("pending", FirstKt.asSet(pendingIds)).apply();
                imageryDownloader.startCollector();
                return unit;
            }
        }
    }
}
