/*
 * Declares a codec contract: transform int arrays under a CodecState, map three ints and a flag to
 * a long key, size symbols, assemble a CodecResult.
 */
package unnamed;

public interface BlockCodec {
    void transform(int i, int[] iArr, int[] iArr2, CodecState codecState);

    long encodeKey(int i, int i2, int i3, boolean z);

    int sizeOf(CodecSymbol codecSymbol);

    int crossSizeOf(CodecSymbol codecSymbol);

    CodecResult assemble(CodecSymbol[] codecSymbols, CodecState codecState, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5);
}
