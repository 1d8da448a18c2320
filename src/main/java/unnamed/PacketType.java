/*
 * Lists the frame types with fixed wire codes 1 to 6. code is what identifies a type on the wire,
 * not its ordinal. ENTRIES is a read-only list in declaration order, so a new type needs a code
 * that no other type uses.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of the app's own frames on the mesh, with their code on the wire (byte 3 of a
 * frame): positions, chat texts, shared places and their updates, pings and their answers.
 */
public enum PacketType {
    POSITION(1),
    TEXT(2),
    POINT(3),
    POINT_UPDATE(4),
    PING(5),
    PING_ACK(6);

    public static final List<PacketType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int code;

    PacketType(int code) {
        this.code = code;
    }
}
