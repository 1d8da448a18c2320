/*
 * Collects static layout helpers. It holds shared arrangement and spacing constants and builds
 * rectangles from float pairs packed into longs. It also runs a binary search over sorted keys,
 * formats a template leniently, and computes child positions for centred, space-between and
 * space-around arrangements. removeEntry edits the shared persistent ordered set in
 * GlobalState.links without locks, using a read, rebuild and compare-and-set loop.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import android.view.View;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LayoutUtils {
    public static final LayoutTag TAG = new LayoutTag((byte) 19);
    /** A row's children 8 apart, from the start. */
    public static final Spacing DEFAULT_SPACING = new Spacing(8.0F, new Check((byte) 1));
    // The empty int-to-object map; its reader only stores it.
    public static final IntObjectScatterMap INSTANCE = new IntObjectScatterMap(0);

    /** The inset kinds made so far (each InsetKind adds itself), in the order made. */
    public static final java.util.List<ConstantsHolder> db = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Provides ruler's four sides for insets within a width x height area. */
    public static void drawInset(androidx.compose.ui.layout.RulerScope scope, LayoutRuler ruler, androidx.core.graphics.Insets insets, int width, int height) {
        // Left and top are the insets themselves, while right and bottom are measured from the far
        // edges. Example: width 1080 with insets.right 40 puts the right ruler at 1040.
        scope.provides(ruler.left(), insets.left);
        scope.provides(ruler.top(), insets.top);
        scope.provides(ruler.right(), width - insets.right);
        scope.provides(ruler.bottom(), height - insets.bottom);
    }

    // Offset and size are two floats packed into a long each.
    public static final Rect toLayoutResult(long offset, long size) {
        // The x coordinate is the high 32 bits; masking with 4294967295L keeps the low 32 bits for
        // y. Right and bottom are left plus width and top plus height.
        int startX = (int) (offset >> 32);
        float left = Float.intBitsToFloat(startX);
        int startY = (int) (offset & 4294967295L);
        float top = Float.intBitsToFloat(startY);
        return new Rect(left, top,
                Float.intBitsToFloat(startX) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat(startY) + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    /** The rectangle at topLeft of size (both packed as float pairs, x/width high). */
    public static androidx.compose.ui.geometry.Rect pointOf(long topLeft, long size) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        // Casting a long to int keeps the low 32 bits, which has the same effect as the mask in
        // toLayoutResult.
        float top = Float.intBitsToFloat((int) topLeft);
        return new androidx.compose.ui.geometry.Rect(left, top,
                left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    public static final View findInteropView(Node node) {
        // The holder is null when the layout node hosts no Android view. In that case a warning is
        // logged and the method returns null, so callers must handle null.
        AndroidViewHolder interopHolder = DelegatableNodeKt.requireLayoutNode(node).getInteropViewFactoryHolder$ui();
        View interopView = interopHolder != null ? interopHolder.getInteropView() : null;
        if (interopView != null) {
            return interopView;
        }
        Check.warn("Could not fetch interop view");
        return null;
    }

    // Binary search for i + 1 in the keys; returns the match or the insertion point.
    public static final int findIndex(KeyedArray contextKey, int i) {
        // Keys must be ascending and hold at least items.length entries, since the upper bound
        // comes from items. Example: keys [2, 5, 9] with i = 4 searches for 5 and returns 1.
        int[] iArr = contextKey.keys;
        int i2 = i + 1;
        int i3 = contextKey.items.length - 1;
        int i4 = 0;
        int i5;
        while (true) {
            if (i4 > i3) {
                // A miss encodes the insertion point as −lo − 1. With i = 5, searching for 6 ends
                // at lo = 2, giving −3, and ~(−3) returns 2.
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
        // The caller's args array is overwritten in place with the strings. A null argument
        // becomes "null", and a toString that throws is replaced by a class@hash description
        // naming the exception, with a warning logged.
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
        // The capacity guesses 16 characters per argument; the builder grows if that is too small.
        StringBuilder sb2 = new StringBuilder(length2 + (args.length * 16));
        int i2 = 0;
        int i3 = 0;
        // Each placeholder takes the next argument. Example: "a=%s b=%s" with [1, 2, 3] gives "a=1
        // b=2 [3]", while with [1] the second %s stays as literal text.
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

    public static boolean flag;
    public static int counter;

    public static final Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
    // The arrangement of the radio screen's rows: Arrangement.Start, a Row's default
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = Arrangement.INSTANCE.getStart();
    // The drawing panels' and file list's row arrangement: Arrangement.Start, a Row's default
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
    // The drawing panels' column arrangement: Arrangement.Top, a Column's default
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    // The settings and first-run screens' rows and columns: a Row's and a Column's defaults
    public static final Arrangement.Horizontal ROW_DEFAULT = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    // The search results' rows and their text columns: a Row's and a Column's defaults
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical COLUMN_DEFAULT = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = Arrangement.INSTANCE.getTop();
    // The group, chat-actions, offline-maps and track screens' rows and columns: the defaults too
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal defaultRow = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical defaultBeOne = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical defaultAlignment = Arrangement.INSTANCE.getTop();
    public static final VerticalArrangement verticalArrangement = new VerticalArrangement((byte) 1);
    public static final VerticalArrangement alternateVerticalArrangement = new VerticalArrangement((byte) 0);
    public static final ColorPalette2 defaultPalette = new ColorPalette2((byte) 10);
    public static final Sentinel2 defaultSentinel = new Sentinel2((byte) 10);
    public static final ArrangementType defaultArrangementType = new ArrangementType((byte) 10);
    public static final Object lock = new Object();

    /**
     * The free space is split equally before and after the children, which sit back to back.
     * Example: total 100 and sizes [20, 30] start at 25, giving positions 25 and 45. If the
     * children exceed the total, the start is negative.
     */
    public static void arrangeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float position = (totalSize - consumed) / 2.0f;
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        if (!reverse) {
            while (index < length) {
                int size = sizes[index];
                int nextOut = outIndex + 1;
                outPositions[outIndex] = Math.round(position);
                position += size;
                index++;
                outIndex = nextOut;
            }
            return;
        }
        // In reverse, the walk begins at the last child and still writes to that child's own
        // index. So [20, 30] gives the last child 25 and the first 55.
        for (int j = sizes.length - 1; -1 < j; j--) {
            int size = sizes[j];
            outPositions[j] = Math.round(position);
            position += size;
        }
    }

    /**
     * An empty array returns early, leaving outPositions untouched.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // The free space goes only between children. Example: total 100 and sizes [10, 20, 30]
        // give a gap of 20 and positions 0, 30 and 70. The max with 1 avoids dividing by zero for
        // a single child.
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        // A lone child in reverse starts one gap in, pushing it to the far end: total 100 with
        // size 40 gives 60.
        float position = (reverse && sizes.length == 1) ? gap : 0.0f;
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        if (!reverse) {
            while (index < length) {
                int size = sizes[index];
                int nextOut = outIndex + 1;
                outPositions[outIndex] = Math.round(position);
                position += size + gap;
                index++;
                outIndex = nextOut;
            }
            return;
        }
        // In reverse, the example above gives 0 to the last child, 50 to the middle one and 90 to
        // the first.
        for (int j = sizes.length - 1; -1 < j; j--) {
            int size = sizes[j];
            outPositions[j] = Math.round(position);
            position += size + gap;
        }
    }

    public static void arrangeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // One equal gap goes before each child and one after the last. Example: total 100 and
        // sizes [20, 20] give a gap of 20 and positions 20 and 60; an empty array divides by 1 and
        // writes nothing.
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        if (!reverse) {
            float position = gap;
            while (index < length) {
                int size = sizes[index];
                int nextOut = outIndex + 1;
                outPositions[outIndex] = Math.round(position);
                position += size + gap;
                index++;
                outIndex = nextOut;
            }
            return;
        }
        float position = gap;
        for (int j = sizes.length - 1; -1 < j; j--) {
            int size = sizes[j];
            outPositions[j] = Math.round(position);
            position += size + gap;
        }
    }

    // Unlinks the key from the shared linked map, retrying until the compare-and-set succeeds.
    public static void removeEntry(BaseViewModelFactory key) {
        // Each pass rebuilds a new set from a fresh read. If another thread changed the set in
        // between, the compare-and-set fails and the work is redone on the newer state.
        PersistentOrderedSet oldState, newState;
        do {
            oldState = (PersistentOrderedSet) GlobalState.links.getValue();
            Links entry = (Links) oldState.getHashMap$runtime().get(key);
            if (entry == null) {
                // An absent key leaves the state unchanged, which ends the loop without writing.
                newState = oldState;
            } else {
                Object prev = entry.getPrevious();
                Object next = entry.getNext();
                PersistentHashMap map = oldState.getHashMap$runtime();
                TrieNode root = map.getNode$runtime();
                // The trie removal starts at shift 0. An unchanged root keeps the old map, and a
                // null root means the set is now empty.
                TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, key, 0);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = PersistentHashMap.Companion.emptyOf$runtime();
                    } else {
                        map = new PersistentHashMap(newRoot, map.size() - 1);
                    }
                }
                // NONE marks a missing neighbour, so only neighbours that exist are relinked: prev
                // now points forward to next, and next points back to prev.
                ColorPalette2 sentinel = ColorPalette2.NONE;
                if (prev != sentinel) {
                    Object pv = map.get(prev);
                    //noinspection DataFlowIssue
                    Links pvEntry = (Links) pv;
                    map = map.put(prev, new Links(pvEntry.getPrevious(), next));
                }

                if (next != sentinel) {
                    Object nv = map.get(next);
                    //noinspection DataFlowIssue
                    Links nvEntry = (Links) nv;
                    map = map.put(next, new Links(prev, nvEntry.getNext()));
                }

                // If the removed key had no predecessor it was first, so next becomes first, and
                // likewise prev becomes last. Removing the only key leaves both as NONE.
                Object newfirst = prev != sentinel ? oldState.getFirstElement$runtime() : next;
                Object newlast = next != sentinel ? oldState.getLastElement$runtime() : prev;

                newState = new PersistentOrderedSet(newfirst, newlast, map);
            }
        } while (oldState != newState && ! GlobalState.links.compareAndSet(oldState, newState));
    }

    /**
     * count must not exceed items.length. Only the first null found is reported, with its index.
     */
    public static void checkNoNulls(int count, Object[] items) {
        for (int i2 = 0; i2 < count; i2++) {
            if (items[i2] == null) {
                ErrorThrower.throwNullPointer(MiscUtils.concatInt(i2, "at index "));
                return;
            }
        }
    }

    // Modifier.padding with a defaults mask (sizes in dp).
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Pure delegation: the mask and the dp values are passed through unchanged.
        return LayoutMath.paddingDefault(modifier, start, top, end, bottom, mask);
    }

    // Rect(offset, size) from packed Offset and Size (x/width high, y/height low).
    public static Rect of(long offset, long size) {
        // Gives the same rectangle as toLayoutResult and pointOf for the same inputs.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
