/*
 * Holds one ViewportState reference, which is fixed at construction.
 */
package unnamed;

public final class ConfigHolder {
    public final ViewportState config;

    public ConfigHolder(ViewportState config) {
        this.config = config;
    }
}
