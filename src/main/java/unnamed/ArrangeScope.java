package unnamed;

import androidx.compose.ui.unit.Density;

/** The density an arrangement lays out in (Compose's Arrangement receives a Density). */
public interface ArrangeScope extends Density {
}
