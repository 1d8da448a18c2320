package unnamed;

/**
 * A state holder whose value can be replaced.
 */
public interface MutableState extends StateHolder {

    /**
     * Replaces the value this holder returns from then on.
     */
    void setValue(Object value);
}
