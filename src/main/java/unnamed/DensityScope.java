package unnamed;

/**
 * Supplies density, a timestamp and layout direction to layout code.
 */
public interface DensityScope {
    Density getDensity();

    long getTimestamp();

    LayoutDirection getLayoutDirection();
}
