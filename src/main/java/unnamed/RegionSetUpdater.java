package unnamed;

import kotlin.Unit;

import java.util.Set;
import androidx.compose.runtime.MutableState;

/**
 * Adds or removes a region from the selected regions set.
 */
public final class RegionSetUpdater implements Supplier {
    public final boolean selected;
    public final Waypoint region;
    public final AnimationState store;
    public final MutableState selectedRegions;

    public RegionSetUpdater(boolean selected, Waypoint region, AnimationState store, MutableState selectedRegions) {
        this.selected = selected;
        this.region = region;
        this.store = store;
        this.selectedRegions = selectedRegions;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        // With a non-empty selection the set is updated; otherwise the region is handed to the store
        boolean empty = ((Set) selectedRegions.getValue()).isEmpty();
        // When the selection is empty, the set is left unchanged and the region is removed from
        // the store.
        if (!empty) {
            selectedRegions.setValue(selected ? GeoUtils.excludeFirst((Set) selectedRegions.getValue(), region.id) : GeoUtils.plusElement((Set) selectedRegions.getValue(), region.id));
        } else {
            store.remove(region);
        }
        return Unit.INSTANCE;
    }
}
