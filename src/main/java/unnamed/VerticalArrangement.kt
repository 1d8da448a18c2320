package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Top (0) or Arrangement.Bottom (1), the two vertical arrangements R8 merged into one class. */
class VerticalArrangement(which: Byte) : Arrangement.Vertical by (if (which.toInt() == 0) Arrangement.Top else Arrangement.Bottom)
