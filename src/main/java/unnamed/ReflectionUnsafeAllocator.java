/*
 * Creates instances through a reflective static method without running constructors. Types that
 * TypeChecks names as non-instantiable fail with an AssertionError first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionUnsafeAllocator extends InstanceAllocator {
    public final Method allocateMethod;

    public ReflectionUnsafeAllocator(Method allocateMethod) {
        this.allocateMethod = allocateMethod;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        String errorMessage = TypeChecks.getNonInstantiableName(type);
        if (errorMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(errorMessage));
        }
        // The method is invoked on no receiver, with the requested type and Object.class as its
        // two arguments.
        return this.allocateMethod.invoke(null, type, Object.class);
    }
}
