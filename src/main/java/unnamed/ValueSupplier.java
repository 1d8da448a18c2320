/*
 * Zero-argument function type that also exposes its result through get.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public  interface ValueSupplier extends Function0 {
    Object get();
}
