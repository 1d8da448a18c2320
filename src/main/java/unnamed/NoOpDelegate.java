/*
 * Base for placeholder delegates that hold only a type, name and description. Every lifecycle
 * callback throws IllegalStateException, so a subclass must override any callback that can
 * actually be invoked.
 */
package unnamed;

public abstract class NoOpDelegate {
    private static final String CALLBACK_ERROR = "NOP delegate should never be called";
    public final int type;
    public final String name;
    public final String description;

    /**
     * All seven callbacks follow the same rule: reaching a base version means a placeholder was
     * called.
     */
    public DelegateResult onAttach(DatabaseConnection connection) {
        throw new IllegalStateException(CALLBACK_ERROR);
    }

    public void onCreate(DatabaseConnection connection) {
        throw new IllegalStateException(CALLBACK_ERROR);
    }

    public void onDestroy(DatabaseConnection connection) {
        throw new IllegalStateException(CALLBACK_ERROR);
    }

    public void onPause(DatabaseConnection connection) {
        throw new IllegalStateException(CALLBACK_ERROR);
    }

    public void onResume(DatabaseConnection connection) {
        throw new IllegalStateException(CALLBACK_ERROR);
    }

    public void onStart(DatabaseConnection connection) {
        throw new IllegalStateException(CALLBACK_ERROR);
    }

    public void onStop(DatabaseConnection connection) {
        throw new IllegalStateException(CALLBACK_ERROR);
    }

    public NoOpDelegate(int type, String name, String description) {
        this.type = type;
        this.name = name;
        this.description = description;
    }
}
