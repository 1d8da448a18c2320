/*
 * Serves as a lazy initializer that picks a serializer by its id byte the first time the lazy is
 * read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a protocol child serializer the first time a lazy asks for it; 4 is SetRole's role.
 */
public final class LazySerializerFactory implements Function0<Object> {
    private final byte id;

    public LazySerializerFactory(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Only id 4 has a serializer. Any other id throws; for example, id 3 fails with "no
        // serializer 3".
        if (this.id == 4) {
            return RoleSerializer.get();
        }
        throw new IllegalStateException("no serializer " + this.id);
    }
}
