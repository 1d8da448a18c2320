/*
 * Unchecked exception for a failed op that wraps the cause together with the state boxes before
 * and after the failure, a StateHolder and the op's number. getMessage rebuilds its text on each
 * call from the traces an OpTraceProducer yields for this exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpFailedException extends RuntimeException {

    public final Box previousState;
    public final Box nextState;
    public final StateHolder stateHolder;
    public final int opNumber;

    public OpFailedException(Box stateBeforeFailure, Box stateAfterFailure, StateHolder stateHolder, int opNumber,
            Exception cause) {
        super(cause);
        this.previousState = stateBeforeFailure;
        this.nextState = stateAfterFailure;
        this.stateHolder = stateHolder;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        SequenceIterator traces = SequenceBuilders.iterator(new OpTraceProducer(this, null));
        List lines;
        // Drains the iterator into a list: no traces give the shared empty list, exactly one gives
        // a one-element list, and two or more fill an ArrayList.
        if (!traces.hasNext()) {
            lines = EmptyLists.EMPTY;
        } else {
            Object first = traces.next();
            if (!traces.hasNext()) {
                lines = ListBuilders.listOf(first);
            } else {
                ArrayList all = new ArrayList<>();
                all.add(first);
                while (traces.hasNext()) {
                    all.add(traces.next());
                }
                lines = all;
            }
        }
        // Keeps only the first 50 trace lines, joined by newlines.
        String trace = FirstKt.joinToString(FirstKt.take(lines, 50), "\n", null, null, null, 62);
        return TextMargins.trimMargin("\n            |Failed to execute op number " + this.opNumber + ":\n            |"
                + trace + "\n            ");
    }
}
