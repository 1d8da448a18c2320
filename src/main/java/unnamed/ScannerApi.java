/*
 * Holds the one module feature constant, and the private constructor keeps the class
 * uninstantiable.
 */
package unnamed;

/** The code scanner's module feature. */
public final class ScannerApi {
    public static final ModuleApi FEATURE = new ModuleApi("barcode_ui");

    private ScannerApi() {
    }
}
