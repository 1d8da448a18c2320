package unnamed;

/** Plain stand-in for Play services' IAccountAccessor stub: its binder flags. */
public final class AccountAccessorStub {
    public static final int FLAGS = 0;

    private AccountAccessorStub() {
    }
}
