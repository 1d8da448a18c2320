package unnamed;

/** Check's lambdas under the name some files give that class (kind 1: spacedBy's start alignment). */
public final class ArrangementAnchor extends Check {
    public ArrangementAnchor(byte kind) {
        super(kind);
    }
}
