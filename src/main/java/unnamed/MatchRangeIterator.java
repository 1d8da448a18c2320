/*
 * Iterates over the index ranges between successive matches in an input, as a split does, and
 * returns the text after the last match as a final range. state is -1 when the next range has not
 * been computed yet, 1 when one is ready and 0 when the ranges are used up. A limit above zero
 * caps how many ranges are produced, and the last one takes everything left.
 */
package unnamed;

import kotlin.Pair;

import java.util.Iterator;

public final class MatchRangeIterator implements Iterator, IteratorMarker {
    public IndexRange nextRange;
    public int matchCount;
    public final DelimitedRanges matcherInput;
    public int state;
    public int searchStart;
    public int nextSearch;

    public MatchRangeIterator(DelimitedRanges input) {
        this.matcherInput = input;
        this.state = -1;
        // coerceIn(0, 0, length) is always 0, so both the range start and the search start at the
        // beginning of the input.
        this.nextSearch = this.searchStart = MathUtils.coerceIn(0, 0, input.input.length());
    }

    public final void computeNext() {
        CharSequence charSequence = this.matcherInput.input;
        // A negative nextSearch means the last range has already been produced.
        if (this.nextSearch < 0) {
            this.state = 0;
            this.nextRange = null;
            return;
        }
        int limit = this.matcherInput.limit;
        // Once the limit is reached or the input is used up, the rest forms the last range.
        if (limit > 0 && ++this.matchCount >= limit || this.nextSearch > charSequence.length()) {
            // The last range runs from the current start to the final index, inclusive.
            this.nextRange = new IndexRange(this.searchStart, charSequence.length() - 1, 1);
            this.nextSearch = -1;
        } else {
            Pair pairG = (Pair) this.matcherInput.nextMatch.invoke(charSequence, this.nextSearch);
            if (pairG == null) {
                this.nextRange = new IndexRange(this.searchStart, charSequence.length() - 1, 1);
                this.nextSearch = -1;
            } else {
                int iIntValue = ((Number) pairG.getFirst()).intValue();
                int iIntValue2 = ((Number) pairG.getSecond()).intValue();
                // The range stops just before the match starts; for "a,b" with a match at 1 of
                // length 1 it is 0..0, and the next range starts at 2.
                this.nextRange = MathUtils.until(this.searchStart, iIntValue);
                int i = iIntValue + iIntValue2;
                this.searchStart = i;
                // After an empty match the search moves one character ahead so that it does not
                // find the same spot again, while the next range still starts at the match
                // position.
                this.nextSearch = i + (iIntValue2 == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            IndexRange range = this.nextRange;
            this.nextRange = null;
            this.state = -1;
            return range;
        }
        // When no range is left, the failure is reported through CommonLambdas.
        CommonLambdas.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
