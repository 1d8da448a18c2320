/*
 * Groups the callbacks, requested scopes and finisher of one sign-in in final fields fixed by the
 * constructor, which takes them as given without checks.
 */
package unnamed;

import java.util.Set;

/** Plain stand-in for Play services' SignInCoordinator: the callbacks, scopes and end of one sign-in. */
public final class SignInStep {
    /** Ends the sign-in (disconnects its client). */
    public interface Finisher {
        void finish();
    }

    public final SignInCallbacks callbacks;
    public final Finisher finisher;
    public final Set scopes;

    public SignInStep(SignInCallbacks callbacks, Finisher finisher, Set scopes) {
        this.callbacks = callbacks;
        this.finisher = finisher;
        this.scopes = scopes;
    }
}
