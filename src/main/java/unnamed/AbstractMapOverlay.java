/*
 * Abstract subclass of BaseMapOverlay that adds no members of its own.
 */
package unnamed;

public abstract class AbstractMapOverlay extends BaseMapOverlay {
}
