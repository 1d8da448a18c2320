/*
 * Immutable pair of a connection outcome and an account result, both set once by the constructor
 * and exposed as final fields.
 */
package unnamed;

/** Plain stand-in for Play services' SignInResponse: its result and the resolved account. */
public final class ResolveResult {
    public final ConnectionOutcome result;
    public final AccountResult accountResult;

    public ResolveResult(ConnectionOutcome result, AccountResult accountResult) {
        this.result = result;
        this.accountResult = accountResult;
    }
}
