/*
 * Exposes material3's shape scale as static fields, read once on class load, so Java code can use
 * them without going through ShapeDefaults.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

/** material3's default shapes (ShapeDefaults; the increased sizes are internal there). */
public final class DefaultShapes {
    public static final CornerBasedShape extraSmall = ShapeDefaults.INSTANCE.getExtraSmall();
    public static final CornerBasedShape small = ShapeDefaults.INSTANCE.getSmall();
    public static final CornerBasedShape medium = ShapeDefaults.INSTANCE.getMedium();
    public static final CornerBasedShape large = ShapeDefaults.INSTANCE.getLarge();
    /**
     * The increased and extra-extra-large sizes are read through their $material3-suffixed
     * getters, the names Java sees for these internal members.
     */
    public static final CornerBasedShape largeIncreased = ShapeDefaults.INSTANCE.getLargeIncreased$material3();
    public static final CornerBasedShape extraLarge = ShapeDefaults.INSTANCE.getExtraLarge();
    public static final CornerBasedShape extraLargeIncreased = ShapeDefaults.INSTANCE.getExtraLargeIncreased$material3();
    public static final CornerBasedShape extraExtraLarge = ShapeDefaults.INSTANCE.getExtraExtraLarge$material3();
}
