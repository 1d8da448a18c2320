/*
 * Runs one of two capture-free callbacks chosen by kind, which is fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks without captures: kind 23 draws just the content (a border too thin to
 * draw), kind 29 steps from a context to its base context (null past the last wrapper).
 */
public final class SimpleCallback implements Function1 {
    public final byte kind;

    public SimpleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Only kind 23 is tested; every other kind takes the context branch, whose argument must
        // be a Context or the cast throws ClassCastException.
        if (kind == 23) {
            ((ContentDrawScope) arg).drawContent();
            return Unit.INSTANCE;
        }
        Context context = (Context) arg;
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }
}
