package unnamed;

/**
 * Continuation that only keeps the last value given to it.
 */
public final class ValueSlot implements Continuation {
    public Continuation delegate;
    public ElementReader owner;
    public Object value;

    @Override
    public final CoroutineContext getDefault() {
        return Contexts.EMPTY;
    }

    @Override
    public final void setValue(Object obj) {
        // The delegate is dropped on every resume, so a stored value is never forwarded.
        this.delegate = null;
        this.value = obj;
    }
}
