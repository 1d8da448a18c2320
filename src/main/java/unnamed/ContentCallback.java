package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument callback (a composable slot with its scope, or a three-value handler). */
public interface ContentCallback extends Function3<Object, Object, Object, Object> {
}
