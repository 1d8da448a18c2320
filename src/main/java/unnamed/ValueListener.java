package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (a value changed); a Kotlin Function1. */
public interface ValueListener extends Function1 {
}
