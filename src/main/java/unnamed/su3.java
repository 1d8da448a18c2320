package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Close. */
public final class su3 {
    private su3() {}

    public static ImageVector c() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
