/*
 * Each array is sized to its enum's value count and filled once in the static initializer. The
 * index is an ordinal and the stored value is the branch number. Any ordinal never written keeps
 * 0.
 */
package unnamed;

/**
 * The switch maps the group screen's `when`s use: an enum's ordinal to the branch it takes
 * (1 for the first branch and so on).
 */
public final class EnumMappings {
    /** StatusLevel: FRESH 1, AGING 2, STALE 3, NONE 4. */
    public static final int[] STATUS_LEVEL = new int[StatusLevel.values().length];
    /** Role: OWNER 1, ADMIN 2, MEMBER 3. */
    public static final int[] POSITION_SOURCE = new int[Role.values().length];

    static {
        // Example: STATUS_LEVEL[StatusLevel.STALE.ordinal()] is 3 whatever STALE's ordinal is, so
        // reordering an enum's constants leaves each branch unchanged.
        STATUS_LEVEL[StatusLevel.FRESH.ordinal()] = 1;
        STATUS_LEVEL[StatusLevel.AGING.ordinal()] = 2;
        STATUS_LEVEL[StatusLevel.STALE.ordinal()] = 3;
        STATUS_LEVEL[StatusLevel.NONE.ordinal()] = 4;
        // OWNER, ADMIN and MEMBER take branches 1 to 3 in that order, whatever their ordinals are.
        POSITION_SOURCE[Role.OWNER.ordinal()] = 1;
        POSITION_SOURCE[Role.ADMIN.ordinal()] = 2;
        POSITION_SOURCE[Role.MEMBER.ordinal()] = 3;
    }

    private EnumMappings() {
    }
}
