/*
 * Holds one shared map built with argument 0; create returns a new map on each call.
 */
package unnamed;

public abstract class Instances {
    public static final IntObjectScatterMap DEFAULT = new IntObjectScatterMap(0);

    public static final IntObjectScatterMap create() {
        return new IntObjectScatterMap();
    }
}
