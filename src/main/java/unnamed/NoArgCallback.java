package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument callback: kotlin's Function0. */
public interface NoArgCallback extends Function0 {
}
