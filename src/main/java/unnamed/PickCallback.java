package unnamed;

import kotlin.jvm.functions.Function1;

/** The marker picker's pick callback; MarkerPicker.withGestures only hands it to its element. */
public interface PickCallback extends Function1 {
}
