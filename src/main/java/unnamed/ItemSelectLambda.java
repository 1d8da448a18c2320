/*
 * When invoked, updates a MutableState of selected ids from one pin and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;

/**
 * Long press on a pin row: starts (or extends) the multi-selection with that pin.
 */
public final class ItemSelectLambda implements Supplier {
    public final Waypoint pin;
    public final MutableState selectedIds;
    public final byte kind;

    public ItemSelectLambda(Waypoint pin, MutableState selectedIds, byte kind) {
        this.pin = pin;
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The state receives whatever GeoUtils.plusElement returns for the current set and the
        // pin's id. The cast assumes the state holds a Set.
        selectedIds.setValue(GeoUtils.plusElement((Set) selectedIds.getValue(), pin.id));
        return Unit.INSTANCE;
    }
}
