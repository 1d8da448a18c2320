/*
 * Lets the reference mechanism call MapViewModel.setUpRadio with seven untyped arguments.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The reference to the view model's handOutNewRadio (setUpRadio): address, who gets it, their key,
 * the ring sound, the replies, a progress callback and the continuation of the suspended call.
 */
public final class SevenArgAdapter extends MethodRef implements Repository {
    /**
     * All six values go unchanged to MethodRef.
     */
    public SevenArgAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object address, Object person, Object keyId, Object sound, Object replies, Object progress, Object continuation) {
        // Each argument is cast to the type setUpRadio takes, so a wrongly typed one throws
        // ClassCastException before the call; whatever setUpRadio returns is handed back.
        return ((MapViewModel) this.g).setUpRadio((String) address, (String) person, (String) keyId, (TrackerSound) sound,
                (List) replies, (Function1) progress, (Continuation) continuation);
    }
}
