package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (an onClick, ...). */
public interface ComposableFunction0 extends Function0 {
}
