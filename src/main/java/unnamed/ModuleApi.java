/*
 * Holds the feature name of an optional module API; nothing here checks or installs the module.
 */
package unnamed;

/** An optional module API that may need installing: its feature name. */
public class ModuleApi {
    public final String feature;

    public ModuleApi(String feature) {
        this.feature = feature;
    }
}
