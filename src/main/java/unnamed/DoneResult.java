/*
 * An immutable tag. toString shows the kind number, for example DoneResult(1). It defines no
 * equals, so two results with the same kind are still unequal.
 */
package unnamed;

/** The result a finished step hands back; kind tells which step (1: a session request handled). */
public final class DoneResult {
    public final byte kind;

    public DoneResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "DoneResult(" + kind + ")";
    }
}
