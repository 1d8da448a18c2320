package unnamed;

/** The maximum width of packed Constraints. */
public final class ConstraintValues {
    public static int maxWidth(long constraints) {
        return ConstraintsUtil.maxWidth(constraints);
    }
}
