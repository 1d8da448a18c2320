/*
 * Groups a plan, its spec and the map of values used to resolve it. The map is kept as given.
 */
package unnamed;

import java.util.Map;

/** A plan resolved against its spec, with the values (by key) it was resolved with. */
public final class PlanResult {
    public final Plan plan;
    public final Map values;
    public final Spec spec;

    public PlanResult(Plan plan, Map values, Spec spec) {
        this.plan = plan;
        this.values = values;
        this.spec = spec;
    }
}
