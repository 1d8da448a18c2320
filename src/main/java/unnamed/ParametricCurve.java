/*
 * Evaluates one of eight curves selected by type, using coefficients from CurveParams. Types 0, 1,
 * 4 and 5 defer to TransferCurves. Types 2 and 3 compute a curve that is linear below threshold
 * and a power of scale times x plus offset at or above it. Type 6 and every other value undo the
 * formulas of types 2 and 3 by solving them for x.
 */
package unnamed;

public final class ParametricCurve implements CurveFunction {
    public final CurveParams params;
    public final byte type;

    public ParametricCurve(CurveParams params, byte type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final double evaluate(double x) {
        double x1;
        switch(type) {
            case 0:
                x1 = TransferCurves.applyPrimaryCurve(params, x);
                break;
            case 1:
                x1 = TransferCurves.applySecondaryCurve(params, x);
                break;
            case 2:
                double a = params.scale;
                double b = params.offset;
                double c = params.linearSlope;
                double d = params.threshold;
                double e = params.gamma;
                double basicResult;
                // At x equal to threshold the power branch is taken. With scale 1, offset 0, gamma
                // 2, slope 0.5 and threshold 0.1, x = 0.5 gives 0.25 and x = 0.05 gives 0.025.
                if (x >= d) {
                    // If scale times x plus offset is negative and gamma is not a whole number,
                    // Math.pow returns NaN.
                    basicResult = Math.pow(a * x + b, e);
                } else {
                    basicResult = c * x;
                }
                x1 = basicResult;
                break;
            case 3:
                double a1 = params.scale;
                double b1 = params.offset;
                double c1 = params.linearSlope;
                double d1 = params.threshold;
                double e1 = params.powerOffset;
                double f = params.linearOffset;
                double g = params.gamma;
                double extendedResult;
                if (x >= d1) {
                    // Same split as type 2, with powerOffset added to the power part and
                    // linearOffset added to the linear part.
                    extendedResult = Math.pow(a1 * x + b1, g) + e1;
                } else {
                    extendedResult = c1 * x + f;
                }
                x1 = extendedResult;
                break;
            case 4:
                x1 = TransferCurves.invertPrimaryCurve(params, x);
                break;
            case 5:
                x1 = TransferCurves.invertSecondaryCurve(params, x);
                break;
            case 6:
                double invScale = params.scale;
                double invOffset = params.offset;
                double invSlope = params.linearSlope;
                double invThreshold = params.threshold;
                double invGamma = params.gamma;
                // The switch point is moved to output space as threshold times slope. With the
                // numbers above that is 0.05, so 0.025 maps back to 0.05, and 0.25 gives (0.5 − 0)
                // / 1 = 0.5.
                if (x >= invThreshold * invSlope) {
                    x1 = (Math.pow(x, 1.0 / invGamma) - invOffset) / invScale;
                } else {
                    x1 = x / invSlope;
                }
                break;
            default:
                double a2 = params.scale;
                double b2 = params.offset;
                double c2 = params.linearSlope;
                double d2 = params.threshold;
                double e2 = params.powerOffset;
                double f1 = params.linearOffset;
                double g1 = params.gamma;
                // The output is tested against threshold times slope. In the power part,
                // powerOffset is subtracted before the 1/gamma root and offset after it.
                if (x >= d2 * c2) {
                    x1 = (Math.pow(x - e2, 1.0 / g1) - b2) / a2;
                } else {
                    x1 = (x - f1) / c2;
                }
                break;
        }
        return x1;
    }
}
