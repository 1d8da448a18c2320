/*
 * Adapts Compose's OffsetMapping so an implementation supplies only mapIndex and unmapIndex; the
 * two default overrides send every cursor-offset translation a text field asks for to them.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/** OffsetMapping under the present names: mapIndex is originalToTransformed, unmapIndex its inverse. */
public interface yh2 extends OffsetMapping {
    int mapIndex(int index);

    int unmapIndex(int index);

    @Override
    default int originalToTransformed(int offset) {
        return mapIndex(offset);
    }

    @Override
    default int transformedToOriginal(int offset) {
        return unmapIndex(offset);
    }
}
