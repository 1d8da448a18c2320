/*
 * Immutable holder whose label style is fixed at construction.
 */
package unnamed;

/** The styles StyleLocals.CURRENT provides; EffectBlock type 0 reads its label style. */
public final class StyleSet {
    public final LabelStyle label;

    public StyleSet(LabelStyle label) {
        this.label = label;
    }
}
