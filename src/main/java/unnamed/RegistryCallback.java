/*
 * Only carries an owner and a kind byte, both fixed at construction; it has no behaviour of its
 * own.
 */
package unnamed;

/** The registry a saveable-state registry copy keeps its value providers in, by kind. */
public final class RegistryCallback {
    public final Object owner;
    public final byte kind;

    public RegistryCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
