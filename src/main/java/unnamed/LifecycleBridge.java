/*
 * Lets code reach an owner's LifecycleTracker through g.
 */
package unnamed;

/** An owner whose lifecycle (g) is observed once its saved state is attached (TaskRunner kind 17). */
public interface LifecycleBridge {
    LifecycleTracker g();
}
