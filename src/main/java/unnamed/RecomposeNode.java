/*
 * Carries a layout node with the slot table it was composed from and reads them back through short
 * accessors: invoke gives node, o gives slots and q gives L.measurePending. node, slots and L are
 * fixed at construction. m and both flags in L are public and start as null and false, so whoever
 * holds the object sets them directly.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the layout node state a copied runtime pass reads (TaskRunner kind 26, which
 * nothing builds): node, the layout node; m, its lookahead root (null without lookahead); L, its
 * pending-measure flags; o(), the slot table it was composed from; q(), whether a measure is
 * already pending. As a Function0 it gives its layout node (ComposeSetup's requests take that).
 */
public final class RecomposeNode implements Function0<LayoutNode> {
    public final LayoutNode node;
    public final SlotTable slots;
    public Object m;
    public final Flags L = new Flags();

    public RecomposeNode(LayoutNode node, SlotTable slots) {
        this.node = node;
        this.slots = slots;
    }

    /** e: a lookahead measure is pending. */
    public static final class Flags {
        public boolean e;
        public boolean measurePending;
    }

    @Override
    public final LayoutNode invoke() {
        return node;
    }

    public final SlotTable o() {
        return slots;
    }

    public final boolean q() {
        return L.measurePending;
    }
}
