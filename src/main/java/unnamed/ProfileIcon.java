/*
 * Holds just the name the marker is drawn from; nothing else.
 */
package unnamed;

/** My profile's icon on the map: the name whose first letter the position marker shows. */
public final class ProfileIcon {
    public final String name;

    public ProfileIcon(String name) {
        this.name = name;
    }
}
