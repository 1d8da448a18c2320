/*
 * Pairs two rulers for one inset kind and records every instance in a shared list as it is built.
 */
package unnamed;

/**
 * A kind of window inset (status bars, navigation bars, ...) with the rulers of its insets and of
 * its smallest insets; each kind is listed in LayoutUtils.db as it is made.
 */
public final class InsetKind implements ConstantsHolder {
    public final LayoutRuler topKind;
    public final LayoutRuler minKind;

    public InsetKind(LayoutRuler topKind, LayoutRuler minKind) {
        this.topKind = topKind;
        this.minKind = minKind;
        // The add runs after both fields are assigned, so anything walking LayoutUtils.db sees
        // both rulers set. Building the same pair twice registers two separate entries.
        LayoutUtils.db.add(this);
    }
}
