package unnamed;

import androidx.compose.ui.layout.MeasureScope;

/** The measure scope a row/column measure policy (BlockCodec) lays out in. */
public interface CodecState extends MeasureScope {
}
