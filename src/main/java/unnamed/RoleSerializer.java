/*
 * Hands out one shared KSerializer for Role, and get casts the lazily held value to that type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The Role enum's serializer, built on first use; the wire names are the lower-case role names.
 */
public final class RoleSerializer {
    /**
     * Wire names pair with Role.values() by position. PUBLICATION mode may build the serializer on
     * several threads at once, but every caller gets the first one stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
            EnumsKt.createAnnotatedEnumSerializer("com.cyletor.cloud.protocol.Role", Role.values(),
                    new String[]{"owner", "admin", "member"}, new Annotation[][]{null, null, null}, null));

    public static KSerializer get() {
        return (KSerializer) serializerLazy.getValue();
    }
}
