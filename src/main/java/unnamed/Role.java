package unnamed;

import com.cyletor.cloud.protocol.Role$Companion;

/**
 * A member's role in a group as the relay protocol carries it ("owner", "admin", "member").
 */
public enum Role {
    OWNER,
    ADMIN,
    MEMBER;

    public static final Role$Companion Companion = new Role$Companion();
}
