package unnamed;

/**
 * Holds a single state cell created with the holder and never replaced.
 */
public final class ResultHolder {
    public final StateCell state;

    public ResultHolder() {
        this.state = new StateCell();
    }
}
