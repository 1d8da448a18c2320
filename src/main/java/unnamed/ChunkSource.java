/*
 * Interface: per EntryKey, openStream yields a LayoutResult and sizeOf a long, and getStats
 * returns ContextMenuData.
 */
package unnamed;

public interface ChunkSource {

    LayoutResult openStream(EntryKey entryId);

    ContextMenuData getStats();

    long sizeOf(EntryKey entryId);

}
