/*
 * Supplies a new Color2 on each call, chosen by kind: kind 0 builds one from a fixed packed int,
 * and any other kind uses Color2.DEFAULT_VALUE.
 */
package unnamed;

public final class ColorSupplier implements Supplier {
    public final byte kind;

    public static final ColorSupplier FROM_INT = new ColorSupplier((byte) 0);

    public static final ColorSupplier FROM_DEFAULT = new ColorSupplier((byte) 1);

    public ColorSupplier(byte b) {
        kind = b;
    }

    @Override
    public final Object invoke() {
        // Both entry points return a fresh object from create.
        return create();
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                return new Color2(ColorKt.intToHighBits(1308617531));
            default:
                return new Color2(Color2.DEFAULT_VALUE);
        }
    }
}
