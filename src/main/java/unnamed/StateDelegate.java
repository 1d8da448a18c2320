package unnamed;

import androidx.compose.runtime.State;

/** A state read as a property delegate: getValue is the current value. */
public interface StateDelegate extends State<Object> {
}
