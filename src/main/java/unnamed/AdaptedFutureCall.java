package unnamed;

/** A queued call: the value handed in and the transformer to run it through. */
public final class AdaptedFutureCall {
    public final Object value;
    public final ValueTransformer transformer;

    public AdaptedFutureCall(Object value, ValueTransformer transformer) {
        this.value = value;
        this.transformer = transformer;
    }
}
