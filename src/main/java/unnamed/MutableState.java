package unnamed;

import androidx.compose.runtime.State;

/**
 * A state holder whose value can be replaced.
 */
public interface MutableState extends State {

    /**
     * Replaces the value this holder returns from then on.
     */
    void setValue(Object value);
}
