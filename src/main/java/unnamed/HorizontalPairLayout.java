/*
 * A change operation whose execute calls remove on the node applier, using the item's ints at
 * positions 0 and 1. DEFAULT_PAIR is a shared instance built with 2, 0, 2.
 */
package unnamed;

public final class HorizontalPairLayout extends ChangeOperation {

    @Override
    public void execute(OperationArgs item, NodeApplier inList, SlotEditor availableHeight,
            RememberTracker createdTile, OperationContext outMeasuredWidth) {
        inList.remove(item.intAt(0), item.intAt(1));
    }

    public static final HorizontalPairLayout DEFAULT_PAIR = new HorizontalPairLayout(2, 0, 2);

    public HorizontalPairLayout(int maxItemsInEachRow, int maxRows, int linkStyle) {
        super(maxItemsInEachRow, maxRows, linkStyle);
    }
}
