/*
 * Converts a number using a ScaleConfig. Mode 0 first runs the input through MathUtils.mapRange
 * with minValue and maxValue, then applies forward.c. Any other mode applies inverse.c first, then
 * maps that result the same way.
 */
package unnamed;

public final class ScaleMapper extends LambdaBase implements ClickHandler {
    public final byte mode;
    public final ScaleConfig scaleConfig;

    public ScaleMapper(ScaleConfig scaleConfig, byte mode) {
        super(1);
        this.mode = mode;
        this.scaleConfig = scaleConfig;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        ScaleConfig scaleConfig = this.scaleConfig;
        // Any mode other than 0 takes the inverse path, so modes 1 and 5 behave alike. Input that
        // is not a Number throws ClassCastException.
        switch (mode) {
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                return scaleConfig.forward.c(MathUtils.mapRange(doubleValue, scaleConfig.minValue, scaleConfig.maxValue));
            default:
                double doubleValue2 = ((Number) obj).doubleValue();
                return MathUtils.mapRange(scaleConfig.inverse.c(doubleValue2), scaleConfig.minValue, scaleConfig.maxValue);
        }
    }
}
