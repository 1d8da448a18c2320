/*
 * Bundles what a slot table search needs: the composer, the slot table it reads and the root group
 * key reported for a match. All three references are set once at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SlotTable;

/**
 * The composer whose slot table ActionDispatcher case 18 searches for a value: the composer, its
 * slot table (the composition's, which the composer keeps private) and the root group's key the
 * search reports.
 */
public final class SearchState {
    public final Composer composer;
    public final SlotTable slotTable;
    public final int rootKey;

    public SearchState(Composer composer, SlotTable slotTable, int rootKey) {
        this.composer = composer;
        this.slotTable = slotTable;
        this.rootKey = rootKey;
    }
}
