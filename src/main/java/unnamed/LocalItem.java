/*
 * Pairs an item with an Info whose key string is fixed at construction; neither class can change
 * its fields afterwards.
 */
package unnamed;

/** A locally held item: its info carries the key it is resolved by. */
public final class LocalItem {
    public final Info info;

    public LocalItem(Info info) {
        this.info = info;
    }

    public static final class Info {
        public final String key;

        public Info(String key) {
            this.key = key;
        }
    }
}
