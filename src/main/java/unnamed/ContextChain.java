package unnamed;

import android.content.Context;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A context and the contexts it wraps, each from the one before by a step function. */
public final class ContextChain implements Sequence<Context> {
    private final Sequence<Context> contexts;

    public ContextChain(Context first, Function1 next) {
        this.contexts = SequencesKt.generateSequence(first, next);
    }

    @Override
    public Iterator<Context> iterator() {
        return contexts.iterator();
    }
}
