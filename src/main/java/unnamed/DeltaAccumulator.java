package unnamed;

/** A scroll delta gathered between frames; the frame callback takes and zeroes it. */
public final class DeltaAccumulator {
    public float pending;
}
