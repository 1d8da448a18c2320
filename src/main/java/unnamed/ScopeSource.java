package unnamed;

/** A type ScopeHolder was merged under; no caller reaches a member of it. */
public interface ScopeSource {
}
