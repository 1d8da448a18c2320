/*
 * Reports an exception by writing its message into a Compose state, which recomposes whatever
 * reads it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Puts why a scan failed (the exception's message) into the given state, which the group screen shows. */
public final class FailureListener implements ExceptionCallback {
    public final MutableState state;

    public FailureListener(MutableState state) {
        this.state = state;
    }

    @Override
    public void onException(Exception exception) {
        // getMessage can return null, so the state may be set to null.
        state.setValue(exception.getMessage());
    }
}
