package unnamed;

import androidx.compose.ui.layout.Placeable;

/** A measured child a row/column measure policy (BlockCodec) sizes and places. */
public abstract class CodecSymbol extends Placeable {
}
