/*
 * Builds text in a growable char array that starts at 128 chars; toString returns the first g
 * chars.
 */
package unnamed;

import java.util.Arrays;

/**
 * kotlinx.serialization's JsonToStringWriter under its R8 names: h is the char array, g the used
 * size, h(size, n) makes room for n more chars and v(s) appends a string.
 */
public final class gx {
    public char[] h = new char[128];
    public int g;

    public void h(int size, int additional) {
        int needed = size + additional;
        // The array grows only when it cannot hold the needed chars. For example, with capacity
        // 128, size 120 and 10 more chars, needed is 130, and the new length is max(130, 256) =
        // 256.
        if (h.length <= needed) {
            h = Arrays.copyOf(h, Math.max(needed, h.length * 2));
        }
    }

    public void v(String text) {
        int length = text.length();
        h(g, length);
        // Growth happens first, so the copy always fits; g then moves past the new chars.
        text.getChars(0, length, h, g);
        g += length;
    }

    @Override
    public String toString() {
        return new String(h, 0, g);
    }
}
