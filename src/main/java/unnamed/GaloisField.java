package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * ZXing's GenericGF as the QR encoder's polynomial code reads it: the exp and log tables, size,
 * generator base and zero polynomial, with multiplication by the real field.
 */
public final class GaloisField {
    public static final GaloisField QR_FIELD = new GaloisField(GenericGF.QR_CODE_FIELD_256);

    public final GenericGF field;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final boolean generatorBaseOne;
    public final GenericGFPoly zero;

    public GaloisField(GenericGF field) {
        this.field = field;
        this.size = field.getSize();
        this.expTable = new int[size];
        this.logTable = new int[size];
        for (int i = 0; i < size; i++) {
            expTable[i] = field.exp(i);
            if (i > 0) {
                logTable[i] = field.log(i);
            }
        }
        this.generatorBaseOne = field.getGeneratorBase() == 1;
        this.zero = new GenericGFPoly(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        return field.multiply(a, b);
    }
}
