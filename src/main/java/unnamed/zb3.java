package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The vector path defaults: a = DefaultFillType. */
public final class zb3 {
    public static final int a = VectorKt.getDefaultFillType();
}
