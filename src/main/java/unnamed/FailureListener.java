package unnamed;

import androidx.compose.runtime.MutableState;

/** Puts a failed scan's exception into the given state. */
public final class FailureListener implements ExceptionCallback {
    public final MutableState state;

    public FailureListener(MutableState state) {
        this.state = state;
    }

    @Override
    public void onException(Exception exception) {
        state.setValue(exception);
    }
}
