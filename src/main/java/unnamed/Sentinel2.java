/*
 * instance stays null until something assigns it; each object carries a kind byte fixed when it is
 * built.
 */
package unnamed;

/** Stateless singletons that R8 merged into one class; kind tells them apart. */
public final class Sentinel2 {
    public static Sentinel2 instance;

    public final byte kind;

    public Sentinel2(byte kind) {
        this.kind = kind;
    }
}
