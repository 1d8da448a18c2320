/*
 * Item-list lookups for an ItemOwner, read fresh from itemsSupplier on each call. Type 0 finds the
 * index of an item. Any other type starts a scroll to an index on the owner's coroutine scope and
 * returns true.
 */
package unnamed;

public final class ItemIndexFunction implements ValueFunction {
    public final byte type;
    public final ItemOwner owner;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        ItemOwner itemOwner = this.owner;
        switch (b) {
            case 0:
                ItemList itemList = (ItemList) itemOwner.itemsSupplier.call();
                int size = itemList.size();
                // Linear search by equals on each stored item, so the first equal item wins and a
                // miss returns -1.
                for (int i = 0; i < size; i++) {
                    if (itemList.get(i).equals(obj)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            default:
                int intValue = (Integer) obj;
                ItemList itemList2 = (ItemList) itemOwner.itemsSupplier.call();
                // An out-of-range index only logs a warning, e.g. index 5 of 3 items reads "out of
                // bounds [0, 3)"; the scroll is launched either way.
                if (intValue < 0 || intValue >= itemList2.size()) {
                    String msg = "Can't scroll to index " + intValue + ", it is out of bounds [0, " + itemList2.size() + ")";
                    Logger2.warn(msg);
                }
                Coroutines.launch(itemOwner.getScope(), null, new ScrollToIndexAction(itemOwner, intValue, null, (byte) 1), 3);
                return Boolean.TRUE;
        }
    }

    public ItemIndexFunction(ItemOwner owner, byte b) {
        this.type = b;
        this.owner = owner;
    }
}
