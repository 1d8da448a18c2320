/*
 * Creates a serializer lazily for its id: id 8 builds a new ObjectSerializer for the Leave
 * singleton each time invoke runs.
 */
package unnamed;

import com.cyletor.cloud.protocol.Leave;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds a protocol serializer the first time a lazy asks for it; 8 is the Leave object.
 */
public final class SerializerInit implements Function0<Object> {
    private final byte id;

    public SerializerInit(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (this.id == 8) {
            // The serial name is "leave" and the annotation array is empty; decoding gives back
            // Leave.INSTANCE itself.
            return new ObjectSerializer("leave", Leave.INSTANCE, new Annotation[0]);
        }
        // Other ids throw IllegalStateException naming the id.
        throw new IllegalStateException("no serializer " + this.id);
    }
}
