/*
 * Holds two unrelated groups of code: static focus helpers that find, measure and check Compose
 * focus targets, and an abstract kotlinx.serialization decoder. Each helper takes a
 * FocusTargetNode and reads only its attachment, coordinator, layout node or focus owner, so the
 * helpers share no state. The decoder returns itself for structures and inline values and reports
 * every value as present. Each element read goes to the matching plain read, so a subclass
 * supplies the long, int, byte and short reads. The boolean, char, float, double, string and enum
 * reads fail with a SerializationException unless overridden.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.Reflection;

/**
 * Decoder base whose untyped reads fail with a serialization error, plus static helpers for
 * finding focus targets.
 */
public abstract class FocusTraversalSupport implements Decoder, CompositeDecoder {
    public static ImageVector current;
    // The message actions sheet's Refresh icon, built once on first use.
    public static ImageVector refresh;
    public static final wa2 SENTINEL = new wa2();

    /**
     * Reaches the node's owner through mw3.j and returns its focus owner's current active target,
     * which need not be this node. A detached or absent target gives null.
     */
    public static final FocusTargetNode activeFocusTarget(FocusTargetNode node) {
        FocusTargetNode active = ((FocusOwner) ((Owner) mw3.j(node)).getFocusOwner()).getActiveFocusTargetNode();
        if (active != null && active.isAttached()) {
            return active;
        }
        return null;
    }

    /**
     * Returns the box of the node's coordinator, unclipped, in the coordinates of its root layout.
     * Any missing link (node detached, no coordinator, root detached) yields Rect.Zero rather than
     * null.
     */
    public static final Rect focusRect(FocusTargetNode node) {
        if (node.isAttached()) {
            NodeCoordinator coordinator = node.getCoordinator$ui();
            if (coordinator != null) {
                LayoutCoordinates coordinates = LayoutCoordinatesKt.findRootCoordinates(coordinator);
                // A detached root cannot map boxes, so it is dropped here and the zero rectangle
                // below is returned.
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    // The false argument is clipBounds, so ancestors that clip their content do
                    // not shrink the box.
                    return coordinates.localBoundingBoxOf(coordinator, false);
                }
            }
        }
        return Rect.Companion.getZero();
    }

    // depth-first search of the focus children for one that is active, an active parent or captured
    public static final FocusTargetNode activeChild(FocusTargetNode node) {
        // A detached node has no children to visit, so the whole search yields null.
        boolean attached = node.getNode().isAttached();
        if (attached) {
            if (!attached) {
                ey0.b("visitChildren called on an unattached node");
            }
            // Holds the nodes still to visit, with room for 16 to start. Nodes are popped from the
            // end, so the search runs last-in first-out, that is depth-first.
            MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
            Modifier.Node self = node.getNode();
            Modifier.Node child = self.getChild$ui();
            // When the node has no child in its own chain, mw3.a(stack, self) seeds the stack from
            // the node itself instead.
            if (child == null) {
                mw3.a(stack, self);
            } else {
                stack.add(child);
            }
            while (true) {
                int size = stack.getSize();
                if (size == 0) {
                    return null;
                }
                size--;
                Modifier.Node current = (Modifier.Node) stack.removeAt(size);
                // When bit 0x400 is absent from current's aggregate child kind set, this chain is
                // passed over and mw3.a pushes the next nodes reached from current.
                if ((current.getAggregateChildKindSet$ui() & 0x400) == 0) {
                    mw3.a(stack, current);
                    continue;
                }
                // Walks down the chain to the first node that itself carries bit 0x400. The break
                // below ends the walk after that node, so later matching nodes in the same chain
                // are not inspected from here.
                for (; current != null; current = current.getChild$ui()) {
                    if ((current.getKindSet$ui() & 0x400) != 0) {
                        MutableVector branches = null;
                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) current;
                                // A detached target is skipped without its state being read.
                                if (target.getNode().isAttached()) {
                                    // Focus-state ordinals 0 to 2 end the search with this target.
                                    // Ordinal 3 is passed over and the search moves on. Any other
                                    // ordinal reaches f.m() and yields null.
                                    int ordinal = target.getFocusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                    }
                                    if (ordinal != 3) {
                                        f.m();
                                        return null;
                                    }
                                }
                            } else if ((current.getKindSet$ui() & 0x400) != 0 && current instanceof DelegatingNode) {
                                // Scans the delegate chain. The first delegate with bit 0x400
                                // simply replaces current; from the second match on, current
                                // (once) and each further match are gathered in branches. Example:
                                // delegates A (bit set), B (not set) and C (set) give current = A
                                // first, then branches = [A, C] and current = null.
                                Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            // The null check keeps the first match from being
                                            // added twice when three or more delegates match.
                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match no branches were made, and the loop goes
                                // straight on into that delegate.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next node to examine comes from branches via mw3.e; once that
                            // gives null, the inner loop stops.
                            current = mw3.e(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when the node has a coordinator whose layout node is both placed and attached. The
     * coordinator is read anew for the second check.
     */
    public static final boolean isLayoutReady(FocusTargetNode node) {
        NodeCoordinator coordinator = node.getCoordinator$ui();
        if (coordinator != null) {
            LayoutNode layoutNode = coordinator.getLayoutNode();
            if (layoutNode != null && layoutNode.isPlaced()) {
                NodeCoordinator coordinator1 = node.getCoordinator$ui();
                if (coordinator1 != null) {
                    LayoutNode layoutNode1 = coordinator1.getLayoutNode();
                    if (layoutNode1 != null && layoutNode1.isAttached()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public abstract long decodeLong();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract byte decodeByte();

    @Override
    public abstract short decodeShort();

    /**
     * Throws a SerializationException naming the runtime Kotlin class of this decoder. It never
     * returns normally, so the throw null after each call is never reached.
     */
    public void unsupported() {
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        unsupported();
        throw null;
    }

    @Override
    public float decodeFloat() {
        unsupported();
        throw null;
    }

    @Override
    public double decodeDouble() {
        unsupported();
        throw null;
    }

    @Override
    public char decodeChar() {
        unsupported();
        throw null;
    }

    /**
     * Inline values are read through this same decoder, and the descriptor is ignored.
     */
    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public boolean decodeBoolean() {
        unsupported();
        throw null;
    }

    @Override
    public String decodeString() {
        unsupported();
        throw null;
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    /**
     * Element reads ignore the descriptor and index and fall through to the plain read. Values
     * therefore come in whatever order the subclass's reads produce them, and an element read
     * whose plain read is unsupported fails the same way.
     */
    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decodeBoolean();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object current) {
        return decodeSerializableValue(deserializer);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object current) {
        // A nullable deserializer is called directly and handles null itself. Otherwise
        // decodeNotNullMark, which is true here, lets the value be decoded, so null comes back
        // only if a subclass makes that mark false.
        return deserializer.getDescriptor().isNullable() || decodeNotNullMark() ? decodeSerializableValue(deserializer) : null;
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor elements, int index) {
        // The element's descriptor is looked up, but decodeInline ignores it and returns this
        // decoder.
        return decodeInline(elements.getElementDescriptor(index));
    }

    @Override
    public char decodeCharElement(SerialDescriptor elements, int index) {
        return decodeChar();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor elements, int index) {
        return decodeFloat();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor elements, int index) {
        return decodeByte();
    }

    @Override
    public short decodeShortElement(SerialDescriptor elements, int index) {
        return decodeShort();
    }
}
