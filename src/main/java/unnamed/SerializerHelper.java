/*
 * Supplies a serializer on demand for the id it was built with; only id 17 is known, and
 * RoleSerializer.get() supplies it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a protocol child serializer the first time a lazy asks for it; 17 is Member's role.
 */
public final class SerializerHelper implements Function0<Object> {
    private final byte id;

    public SerializerHelper(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (this.id == 17) {
            return RoleSerializer.get();
        }
        // Any other id throws IllegalStateException with the id in its message, so a wrong id
        // fails at the first lazy read.
        throw new IllegalStateException("no serializer " + this.id);
    }
}
