/*
 * key is a fresh Object that equals only itself, so no other key collides with it.
 */
package unnamed;

/** Keys of a PropertyMap; SwitchTask kind 23 reads the one under key. */
public final class PropertyKeys {
    public static final Object key = new Object();

    private PropertyKeys() {
    }
}
