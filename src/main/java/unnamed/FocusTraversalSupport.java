package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;

/**
 * Decoder base whose untyped reads fail with a serialization error, plus static helpers for
 * finding focus targets.
 */
public abstract class FocusTraversalSupport implements b50, xz {
    public static ImageVector current;
    public static final wa2 SENTINEL = new wa2();

    public static final wk0 activeFocusTarget(wk0 node) {
        // A focus owner that has been detached is treated as no active target.
        wk0 active = ((jk0) ((q5) mw3.j(node)).getFocusOwner()).f();
        if (active != null && active.s) {
            return active;
        }
        return null;
    }

    public static final od2 focusRect(wk0 node) {
        if (node.s) {
            bw1 coordinator = node.m;
            if (coordinator != null) {
                k51 coordinates = st3.d(coordinator);
                // Coordinates that fail W() count as absent, and the empty rect od2.e is returned.
                if (!coordinates.W()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return node.T0(coordinates);
                }
            }
        }
        return od2.e;
    }

    // depth-first search of the focus children for one that is active, an active parent or captured
    public static final wk0 activeChild(wk0 node) {
        boolean attached = node.f_2.s;
        // The inner check can't fail once this outer branch is taken; an unattached node simply
        // returns null.
        if (attached) {
            if (!attached) {
                ey0.b("visitChildren called on an unattached node");
            }
            du1 stack = new du1(new tq1[16]);
            tq1 self = node.f_2;
            tq1 child = self.k;
            // With no first child the node's own children are pushed through the helper; otherwise
            // the search starts from that child.
            if (child == null) {
                mw3.a(stack, self);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.h;
                if (size == 0) {
                    return null;
                }
                size--;
                tq1 current = (tq1) stack.k(size);
                // Subtrees whose aggregate flags lack 0x400 hold no focus targets and are
                // descended without checking each node.
                if ((current.i & 0x400) == 0) {
                    mw3.a(stack, current);
                    continue;
                }
                for (; current != null; current = current.k) {
                    if ((current.h & 0x400) != 0) {
                        du1 branches = null;
                        while (current != null) {
                            if (current instanceof wk0) {
                                wk0 target = (wk0) current;
                                if (target.f_2.s) {
                                    int ordinal = target.V0().ordinal();
                                    // Ordinals 0 to 2 count as a match; 3 is skipped and the
                                    // search continues; any other value ends the search.
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                    }
                                    if (ordinal != 3) {
                                        f.m();
                                        return null;
                                    }
                                }
                            } else if ((current.h & 0x400) != 0 && current instanceof r60) {
                                tq1 delegate = ((r60) current).u;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.k) {
                                    if ((delegate.h & 0x400) != 0) {
                                        // A single focus delegate is followed in place; once a
                                        // second one appears, all of them go onto the branch
                                        // stack.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new du1(new tq1[16]);
                                            }
                                            if (current != null) {
                                                branches.b(current);
                                                current = null;
                                            }
                                            branches.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // When a node yields no single delegate, the next candidate comes from
                            // the branch stack.
                            current = mw3.e(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    public static final boolean isLayoutReady(wk0 node) {
        bw1 coordinator = node.m;
        if (coordinator != null) {
            LayoutNode layoutNode = coordinator.z;
            // Both J() and I() must hold on the layout node; a missing coordinator or layout node
            // counts as not ready.
            if (layoutNode != null && layoutNode.J()) {
                bw1 coordinator1 = node.m;
                if (coordinator1 != null) {
                    LayoutNode layoutNode1 = coordinator1.z;
                    if (layoutNode1 != null && layoutNode1.I()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public abstract long b();

    @Override
    public abstract int o();

    @Override
    public abstract byte t();

    @Override
    public abstract short y();

    public void unsupported() {
        // Every untyped read ends here, so a subclass that doesn't override one fails with a
        // serialization error rather than a default value.
        throw new to2(xd2.a(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public xz C(oo2 descriptor) {
        return this;
    }

    @Override
    public void q(oo2 descriptor) {
    }

    @Override
    public int D(oo2 descriptor) {
        unsupported();
        // unsupported() always throws, so this line is never reached; it only satisfies the return
        // type.
        throw null;
    }

    @Override
    public float A() {
        unsupported();
        throw null;
    }

    @Override
    public double E() {
        unsupported();
        throw null;
    }

    @Override
    public char f() {
        unsupported();
        throw null;
    }

    @Override
    public b50 v(oo2 descriptor) {
        return this;
    }

    @Override
    public boolean d() {
        unsupported();
        throw null;
    }

    @Override
    public String z() {
        unsupported();
        throw null;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public boolean s(oo2 descriptor, int index) {
        return d();
    }

    @Override
    public double u(oo2 descriptor, int index) {
        return E();
    }

    @Override
    public long B(oo2 descriptor, int index) {
        return b();
    }

    @Override
    public int x(oo2 descriptor, int index) {
        return o();
    }

    @Override
    public String n(oo2 descriptor, int index) {
        return z();
    }

    @Override
    public Object w(oo2 descriptor, int index, j41 deserializer, Object current) {
        return a(deserializer);
    }

    @Override
    public Object g(oo2 descriptor, int index, j41 deserializer, Object current) {
        // A null comes back only when the descriptor isn't nullable and e() is false; this base
        // class always returns true from e().
        return deserializer.c().h() || e() ? a(deserializer) : null;
    }

    @Override
    public b50 c(o92 elements, int index) {
        return v(elements.j(index));
    }

    @Override
    public char i(o92 elements, int index) {
        return f();
    }

    @Override
    public float k(o92 elements, int index) {
        return A();
    }

    @Override
    public byte m(o92 elements, int index) {
        return t();
    }

    @Override
    public short p(o92 elements, int index) {
        return y();
    }
}
