/*
 * Each get call creates a new single-thread executor. Callers that want one shared worker must
 * keep the result themselves, for example by wrapping this provider in k90.
 */
package unnamed;

import java.util.concurrent.Executors;
import javax.inject.Provider;

/**
 * datatransport's executor factory (its one instance is a): provides the runtime's single worker
 * thread. ML Kit's encoder registry also names the class.
 */
public final class ht3 implements Provider {
    public static final ht3 a = new ht3();

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
