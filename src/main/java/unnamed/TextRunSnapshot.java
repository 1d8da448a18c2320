/*
 * Immutable holder for the four pieces of configuration a Gson builder hands on at build time.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/** What a Gson builder hands on when it builds: exclusions, instance creators, factories and hierarchy factories. */
public final class TextRunSnapshot {
    public final Object excluder;
    public final HashMap instanceCreators;
    public final List factories;
    public final List hierarchyFactories;

    /**
     * The map and lists are stored by reference, not copied, so later changes made through another
     * reference show up here.
     */
    public TextRunSnapshot(Object excluder, HashMap instanceCreators, List factories, List hierarchyFactories) {
        this.excluder = excluder;
        this.instanceCreators = instanceCreators;
        this.factories = factories;
        this.hierarchyFactories = hierarchyFactories;
    }
}
