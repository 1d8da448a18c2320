/*
 * Declares the single call that turns a set of options into a cleaner object.
 */
package unnamed;

/** Plain stand-in for ML Kit's cleaner factory: creates the cleaner that closes unreachable resources. */
public interface CleanerFactory {
    Object createCleaner(CleanerOptions options);
}
