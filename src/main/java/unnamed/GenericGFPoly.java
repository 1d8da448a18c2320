/*
 * Polynomial over a Galois field, with coefficients stored from the highest degree down to the
 * constant. The constructor strips leading zeros, so coefficients[0] is non-zero unless the
 * polynomial is zero, which is stored as {0}. getDegree and isZero depend on that form. add XORs
 * aligned coefficients, and toString prints each coefficient as a power of the generator using the
 * field's log table.
 */
package unnamed;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GenericGFPoly(GaloisField field, int[] coefficients) {
        // An empty coefficient array has no degree and is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int i = 1;
        int length = coefficients.length;
        // When there is no leading zero, the caller's array is kept without a copy, so the caller
        // must not change it afterwards.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Skips leading zeros. Example: [0,0,3,5] stops at i=2, giving [3,5].
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        // An all-zero input becomes the single-zero form that isZero tests for.
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        this.coefficients = new int[(length - i)];
        int[] copy = this.coefficients;
        System.arraycopy(coefficients, i, copy, 0, copy.length);
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final GenericGFPoly add(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            // null is returned only if Check.illegalArgument returns normally.
            Check.illegalArgument("GenericGFPolys do not have same GenericGF field");
            return null;
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            // After the swap, largerCoefficients is the longer array, or this polynomial's array
            // when the lengths are equal.
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            // Low-order terms line up at the end of the arrays. Example: lengths 4 and 2 give
            // lengthDiff 2, so the top two terms are copied and the last two are XORed.
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }
            // Going through the constructor normalizes again, since equal leading terms XOR to
            // zero.
            return new GenericGFPoly(this.field, sumDiff);
        }
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        // Only an initial capacity guess of about 8 characters per term.
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            // Degree d sits at index length-1-d. Example: degree 2 in a length-3 array is index 0.
            int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is written only for the constant term, so it reads "x" rather
                // than "1x".
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // Prints the coefficient as a power of the generator: log 0 gives "1", 1 gives
                    // "a", and k gives "a^k". Example: {1,c} with logTable[c]=2 prints "x + a^2".
                    int alphaPower = this.field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
