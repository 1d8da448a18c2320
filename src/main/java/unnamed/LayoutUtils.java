package unnamed;

import android.view.View;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LayoutUtils {
    public static final LayoutTag TAG = new LayoutTag((byte) 19);

    // Offset and size are two floats packed into a long each.
    public static final LayoutResult toLayoutResult(long offset, long size) {
        // The high 32 bits hold x (or width) and the low 32 bits hold y (or height), each as raw
        // float bits; right and bottom are left plus width and top plus height.
        int startX = (int) (offset >> 32);
        float left = Float.intBitsToFloat(startX);
        int startY = (int) (offset & 4294967295L);
        float top = Float.intBitsToFloat(startY);
        return new LayoutResult(left, top,
                Float.intBitsToFloat(startX) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat(startY) + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    public static final View findInteropView(Node node) {
        InteropHolder interopHolder = Nodes.ownerOf(node.layoutNode).interopHolder;
        View interopView = interopHolder != null ? interopHolder.getInteropView() : null;
        if (interopView != null) {
            return interopView;
        }
        Check.warn("Could not fetch interop view");
        return null;
    }

    // Binary search for i + 1 in the keys; returns the match or the insertion point.
    public static final int findIndex(KeyedArray contextKey, int i) {
        int[] iArr = contextKey.keys;
        int i2 = i + 1;
        int i3 = contextKey.items.length - 1;
        int i4 = 0;
        int i5;
        while (true) {
            if (i4 > i3) {
                // -lo - 1 encodes "not found at lo"; the ~ at the end turns it back into lo.
                i5 = -i4 - 1;
                break;
            }
            i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
                continue;
            }
            if (i6 <= i2) {
                break;
            }
            i3 = i5 - 1;
        }
        if (i5 >= 0) {
            return i5;
        }
        return ~i5;
    }

    // Replaces each %s with the next argument; arguments left over are appended in brackets.
    public static String formatTemplate(String template, Object... args) {
        // Arguments whose toString throws are replaced by a class@hash description rather than
        // letting the formatting fail, and null becomes "null".
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            String string1;
            if (obj == null) {
                string1 = "null";
            } else {
                try {
                    string1 = obj.toString();
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(obj.getClass().getName());
                    sb.append('@');
                    sb.append(Integer.toHexString(System.identityHashCode(obj)));
                    String string = sb.toString();
                    String str = "com.google.common.base.Strings";
                    Logger.getLogger(str).logp(Level.WARNING, str, "lenientToString", "Exception during lenientFormat for ".concat(string), (Throwable) e);
                    string1 = "<" + string + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = string1;
        }
        int length2 = template.length();
        // Reserves 16 extra chars per argument as a size guess; the builder still grows if that is
        // too small.
        StringBuilder sb2 = new StringBuilder(length2 + (args.length * 16));
        int i2 = 0;
        int i3 = 0;
        while (i2 < args.length) {
            int indexOf = template.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb2.append((CharSequence) template, i3, indexOf);
            sb2.append(args[i2]);
            i3 = indexOf + 2;
            i2++;
        }
        sb2.append((CharSequence) template, i3, template.length());
        // Surplus arguments are appended as " [a, b]"; surplus %s markers stay in the output as
        // literal text.
        if (i2 < args.length) {
            sb2.append(" [");
            sb2.append(args[i2]);
            for (int i4 = i2 + 1; i4 < args.length; i4++) {
                sb2.append(", ");
                sb2.append(args[i4]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }
}
