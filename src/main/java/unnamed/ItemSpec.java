package unnamed;

/** Items whose sizes are read by index. */
public final class ItemSpec {
    /** Sizes by item index. */
    public interface Sizes {
        long sizeAt(int index);
    }

    public final Sizes sizes;

    public ItemSpec(Sizes sizes) {
        this.sizes = sizes;
    }
}
