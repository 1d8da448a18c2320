/*
 * Gathers alignment line positions for one node. withSetMask keeps the first position reported for
 * each line. records maps each layer to the lines it recorded; it is read with sizeForRecord and
 * drained per layer with removeRecordsight.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects the alignment lines of a node's children (TaggedCallback kind 3): each line with its
 * position, and what each coordinator on the way up recorded. mnemonicDefinition is the node the
 * lines are collected for.
 */
public final class Parser {
    public final Layer mnemonicDefinition;
    public final Map<AlignmentLine, Integer> lines = new HashMap<>();
    public final Map<Layer, Map<AlignmentLine, Integer>> records = new HashMap<>();

    public Parser(Layer mnemonicDefinition) {
        this.mnemonicDefinition = mnemonicDefinition;
    }

    /** Records line at position, as seen at coordinator; a line keeps its first position. */
    public void withSetMask(AlignmentLine line, int position, Object coordinator) {
        // Later reports of the same line are ignored, so reporting 10 and then 14 leaves 10.
        if (!lines.containsKey(line)) {
            lines.put(line, position);
        }
    }

    /** The lines recorded at layer, taken out of the records. */
    public Map<AlignmentLine, Integer> removeRecordsight(Layer layer) {
        // Because the entry is removed, a second call for the same layer gets the empty map, and
        // that empty map is immutable.
        Map<AlignmentLine, Integer> recorded = records.remove(layer);
        return recorded != null ? recorded : Collections.emptyMap();
    }

    /** The position layer recorded for line; 0 where it recorded none. */
    public int sizeForRecord(Layer layer, AlignmentLine line) {
        Map<AlignmentLine, Integer> recorded = records.get(layer);
        Integer position = recorded != null ? recorded.get(line) : null;
        // A missing layer and a missing line both give 0, which looks the same as a recorded 0.
        return position != null ? position : 0;
    }
}
