package unnamed;

/** Gives the size of the i-th item of a spec. */
public interface ItemSizer {
    long getItemSize(ItemSpec itemSpec, int index);
}
