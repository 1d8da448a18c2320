package unnamed;

/** Check's lambdas under the name some files give that class (kind 1: spacedBy's start alignment). */
public final class ArrangementAlignment extends Check {
    public ArrangementAlignment(byte kind) {
        super(kind);
    }
}
