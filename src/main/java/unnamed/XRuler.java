/*
 * Represents four edge rulers, either named or combined from several other XRuler objects. The
 * named form gives each edge a fresh XNode with no source. The combined form gathers the matching
 * edge of every child and wraps the list: CombinedRuler for leading and top, EvalState for
 * trailing and bottom. kind selects which form toString prints.
 */
package unnamed;

import java.io.Serializable;

public final class XRuler {
    public final byte kind;
    public final Serializable source;
    public final XNode leading;
    public final XNode trailing;
    public final XNode top;
    public final XNode bottom;

    /**
     * Builds the combined form. Every element of rulers must be non-null, since each edge getter
     * is called on it; an empty array yields edges built from empty lists.
     */
    public XRuler(XRuler[] rulers) {
        kind = 0;
        this.source = rulers;
        int length = rulers.length;
        XNode[] leadingRulers = new XNode[length];
        for (int index = 0; index < length; index++) {
            leadingRulers[index] = ((XRuler[]) this.source)[index].getLeading();
        }
        // Leading and top use XNode flag 1 and trailing and bottom use flag 0, the same split the
        // named constructor uses.
        CombinedRuler combinedLeading = new CombinedRuler(leadingRulers, (byte) 1);
        leading = new XNode(combinedLeading, (byte) 1);
        int trailingLength = ((XRuler[]) this.source).length;
        XNode[] trailingRulers = new XNode[trailingLength];
        for (int index = 0; index < trailingLength; index++) {
            trailingRulers[index] = ((XRuler[]) this.source)[index].getTrailing();
        }
        trailing = new XNode(new EvalState(trailingRulers, (byte) 1), (byte) 0);
        int topLength = ((XRuler[]) this.source).length;
        XNode[] topRulers = new XNode[topLength];
        for (int index = 0; index < topLength; index++) {
            topRulers[index] = ((XRuler[]) this.source)[index].getTop();
        }
        CombinedRuler combinedTop = new CombinedRuler(topRulers, (byte) 0);
        top = new XNode(combinedTop, (byte) 1);
        int bottomLength = ((XRuler[]) this.source).length;
        XNode[] bottomRulers = new XNode[bottomLength];
        for (int index = 0; index < bottomLength; index++) {
            bottomRulers[index] = ((XRuler[]) this.source)[index].getBottom();
        }
        bottom = new XNode(new EvalState(bottomRulers, (byte) 0), (byte) 0);
    }

    public final XNode getBottom() {
        byte kind = this.kind;
        return bottom;
    }

    public final XNode getLeading() {
        byte kind = this.kind;
        return leading;
    }

    public final XNode getTop() {
        byte kind = this.kind;
        return top;
    }

    public final XNode getTrailing() {
        byte kind = this.kind;
        return trailing;
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Serializable source = this.source;
        // Kind 0 lists the children as innermostOf(...) separated by commas; any other kind wraps
        // the name in RectRulers(...).
        switch (kind) {
            case 0:
                {
                    XRuler[] rulers = (XRuler[]) source;
                    StringBuilder builder = new StringBuilder();
                    builder.append("innermostOf(");
                    int counter = 0;
                    for (XRuler rulerEntry : rulers) {
                        if (++counter > 1) {
                            builder.append(", ");
                        }
                        XuiMvvmExtension.appendElement(builder, rulerEntry, null);
                    }
                    builder.append(")");
                    return builder.toString();
                }
            default:
                return MiscUtils.concat("RectRulers(", (String) source, ")");
        }
    }

    /**
     * Builds the named form; source holds the name that toString prints.
     */
    public XRuler(String name) {
        kind = 1;
        this.source = name;
        leading = new XNode(null, (byte) 1);
        trailing = new XNode(null, (byte) 0);
        top = new XNode(null, (byte) 1);
        bottom = new XNode(null, (byte) 0);
    }
}
