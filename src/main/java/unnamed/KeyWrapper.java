package unnamed;

/** A slot value stored with its key (key), which a slot search also matches. */
public final class KeyWrapper {
    public final Object key;
    public final Object value;

    public KeyWrapper(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
