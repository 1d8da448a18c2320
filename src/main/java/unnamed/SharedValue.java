package unnamed;

/**
 * A value ResumeTokens holds for the resume logic; nothing reads a member of it.
 */
public final class SharedValue {
}
