package unnamed;

import androidx.compose.runtime.State;

/** A value read through getValue(): Compose's State. */
public interface ValueSource extends State {
}
