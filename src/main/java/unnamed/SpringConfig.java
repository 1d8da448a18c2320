/*
 * Implements TwoWayConverter by delegation. The constructor builds Compose's own converter from
 * the two functions, and both getters return that converter's functions, so this object behaves
 * like TwoWayConverter(to, from).
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.functions.Function1;

/** Compose's TwoWayConverter made from its two conversions (to the animation vector and back). */
public final class SpringConfig implements TwoWayConverter {
    private final TwoWayConverter converter;

    public SpringConfig(Function1 convertToVector, Function1 convertFromVector) {
        this.converter = VectorConvertersKt.TwoWayConverter(convertToVector, convertFromVector);
    }

    @Override
    public Function1 getConvertToVector() {
        return converter.getConvertToVector();
    }

    @Override
    public Function1 getConvertFromVector() {
        return converter.getConvertFromVector();
    }
}
