/*
 * Holds one BatchQueue, g, which is created with the table and never replaced because the field is
 * final.
 */
package unnamed;

/**
 * Stand-in for the runtime's private slot-table state a copied pass reads (TaskRunner kind 26,
 * which nothing builds): g, its change counter (a BatchQueue whose h counts writes).
 */
public final class SlotTable {
    public final BatchQueue g = new BatchQueue();
}
