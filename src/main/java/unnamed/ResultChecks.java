/*
 * Static forwarder to the standard library. Any value other than a failure box returns normally
 * and changes nothing.
 */
package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under another name: rethrows the failure a resumed coroutine was handed. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
