package unnamed;

public final class EmptyMarker2 {

    /**
     * One shared instance for all callers, built with the byte value 11.
     */
    public static final Sentinel2 DEFAULT = new Sentinel2((byte) 11);

}
