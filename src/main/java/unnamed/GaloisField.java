package unnamed;

/**
 * ZXing's GenericGF as the QR encoder's polynomial code reads it (ZXing keeps its tables and
 * arithmetic package-private): GF(size) built from a primitive polynomial, with exp and log
 * tables, the generator base and the zero polynomial.
 */
public final class GaloisField {
    /** x^8 + x^4 + x^3 + x^2 + 1, generator base 0: ZXing's QR_CODE_FIELD_256. */
    public static final GaloisField QR_FIELD = new GaloisField(0x011D, 256, 0);

    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final boolean generatorBaseOne;
    public final GenericGFPoly zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.generatorBaseOne = generatorBase == 1;
        this.zero = new GenericGFPoly(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
