/*
 * Maps a value through one of the owner's two curves while keeping it within the owner's min and
 * max.
 */
package unnamed;

public final class RangeMappingFunction implements CurveFunction {
    public final byte mode;
    public final MappingOwner owner;

    public RangeMappingFunction(MappingOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final double transform(double value) {
        switch(this.mode) {
            // Mode 0 clamps after the forward curve, so the output is in range. Any other mode
            // clamps the input before backward; for example, with min 0 and max 1, an input of 1.5
            // reaches backward as 1.
            case 0:
                value = MathUtils.clamp(this.owner.forward.transform(value), this.owner.min, this.owner.max);
                break;
            default:
                value = this.owner.backward.transform(MathUtils.clamp(value, this.owner.min, this.owner.max));
        }

        return value;
    }
}
