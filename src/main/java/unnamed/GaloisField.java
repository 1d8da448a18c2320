/*
 * Fills logTable so that logTable[v] is the power i for which 2^i equals v in the field. Powers
 * are produced by doubling, and whenever the value reaches size it is reduced by the primitive
 * polynomial. expTable is only needed during construction.
 */
package unnamed;

/**
 * ZXing's GenericGF as the polynomial code reads it (ZXing keeps its tables package-private):
 * GF(size) built from a primitive polynomial, with its log table.
 */
public final class GaloisField {
    public final int[] logTable;

    public GaloisField(int primitive, int size) {
        int[] expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        // With size 8 and primitive 11, expTable runs 1, 2, 4, 3, 6, 7, 5. So logTable[3] is 3 and
        // logTable[5] is 6, while logTable[0] stays 0.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // The last entry of expTable is 1 again (for size 8, 10 ^ 11 masked to 1). Stopping at
        // size - 1 keeps logTable[1] at 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
    }
}
