package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** What a row/column measure policy (BlockCodec) returns: the measure result. */
public interface CodecResult extends MeasureResult {
}
