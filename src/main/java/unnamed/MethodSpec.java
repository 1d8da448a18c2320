package unnamed;

/** Plain stand-in for Play services' TaskApiCall: the remote call, its required features and auto-resolution. */
public final class MethodSpec {
    public final Object delegate;
    public final NamedVersion[] features;
    public final boolean autoResolveMissingFeatures;

    public MethodSpec(Object delegate, NamedVersion[] features, boolean autoResolveMissingFeatures) {
        this.delegate = delegate;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }
}
