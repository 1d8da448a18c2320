/*
 * Returns the same style object on every call and stores it in ref.value first, so ref holds the
 * last style handed out.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Kind 24: a link's current style, handed to the text when asked: the link's range (holder) with
 * the merged style, kept in ref as the last one given.
 */
public final class Fetcher implements kotlin.jvm.functions.Function0<Object> {
    public final ValueRef ref;
    public final AnnotatedString.Range holder;
    public final Object style;
    public final byte kind;

    public Fetcher(ValueRef ref, AnnotatedString.Range holder, Object style, byte kind) {
        this.ref = ref;
        this.holder = holder;
        this.style = style;
        this.kind = kind;
    }

    /**
     * Only style is read here; holder and kind play no part in the result, so repeated calls
     * return the identical object.
     */
    @Override
    public final Object invoke() {
        ref.value = style;
        return style;
    }
}
