/*
 * Applies a hover pointer icon for this node by reading the holder from the node's locals and
 * handing its target and the icon to PointerIconSetter. It substitutes DefaultIcons.DEFAULT for a
 * null icon, and does nothing when no holder is provided.
 */
package unnamed;

public final class PointerHoverIconModifier extends HoverIconNode {
    @Override
    public final void applyPointerIcon(HoverIcon pointerIcon) {
        HoverIconHolder hoverIconHolder = (HoverIconHolder) NodeLocals.currentValue(this, UiLocals.HOVER_ICON_HOLDER);
        if (hoverIconHolder != null) {
            PointerIconHolder pointerIconHolder = (PointerIconHolder) hoverIconHolder;
            if (pointerIcon == null) {
                HoverIcon.COMPANION.getClass();
                pointerIcon = DefaultIcons.DEFAULT;
            }
            PointerIconSetter.INSTANCE.apply(pointerIconHolder.target, pointerIcon);
        }
    }

    @Override
    public final Object getInspectorName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconModifier(NodeOwner nodeOwner, NodeParent nodeParent) {
        super(nodeOwner, nodeParent);
    }
}
