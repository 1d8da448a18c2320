/*
 * Returns the same object from every get call; nothing is created.
 */
package unnamed;

import javax.inject.Provider;

/** dagger's InstanceFactory: a provider of one given instance (the application context). */
public final class k2 implements Provider {
    public final Object a;

    public k2(Object a) {
        this.a = a;
    }

    @Override
    public Object get() {
        return a;
    }
}
