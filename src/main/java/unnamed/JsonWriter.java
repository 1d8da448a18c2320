/*
 * Writes JSON primitives into a gx character buffer. Numbers go through gx.v as decimal text.
 * writeChar and writeString call h(position, count) before they write count chars into the array
 * textBuffer.h, starting at the write position g. The first flag is set at construction and
 * cleared by markNotFirst; flush and close do nothing.
 */
package unnamed;

public class JsonWriter {
    public Object sink;
    public boolean first;

    public JsonWriter(gx textBuffer) {
        this.sink = textBuffer;
        this.first = true;
    }

    public void markNotFirst() {
        this.first = false;
    }

    /**
     * Byte, int and short are widened to long, so every integer write shares String.valueOf(long)
     * formatting.
     */
    public void writeByte(byte b) {
        ((gx) this.sink).v(String.valueOf((long) b));
    }

    public void writeChar(char c) {
        char[] chars;
        gx textBuffer = (gx) this.sink;
        textBuffer.h(textBuffer.g, 1);
        chars = (char[]) textBuffer.h;
        chars[textBuffer.g++] = c;
    }

    public void writeInt(int i) {
        ((gx) this.sink).v(String.valueOf((long) i));
    }

    public void writeLong(long j) {
        ((gx) this.sink).v(String.valueOf(j));
    }

    public void writeShort(short s) {
        ((gx) this.sink).v(String.valueOf((long) s));
    }

    /**
     * Writes str in quotes. If no char needs escaping, the raw copy is kept; otherwise escaping
     * begins at the first flagged char. In su2.b, 1 means use the replacement string in su2.a, and
     * another nonzero value means a backslash followed by that value as a char.
     */
    public void writeString(String str) {
        str.getClass();
        gx textBuffer = (gx) this.sink;
        int needed = str.length() + 2;
        textBuffer.h(textBuffer.g, needed);
        char[] chars = (char[]) textBuffer.h;
        int start = textBuffer.g;
        int from = start + 1;
        chars[start] = '\"';
        int length = str.length();
        str.getChars(0, length, chars, from);
        int end = length + from;
        for (int pos = from; pos < end; pos++) {
            char c = chars[pos];
            byte[] markers = su2.b;
            // Fall back to escaping once the first character needing it is found.
            if (c < markers.length && markers[c] != 0) {
                int total = str.length();
                // Restarts at str index pos - from and overwrites the raw copy from there; e.g.
                // with from = 1 and a flag at pos 4, it resumes at str index 3.
                for (int index = pos - from; index < total; index++) {
                    // Two chars are requested for every input char, which covers the backslash
                    // pair; a longer su2.a replacement requests its own length before it is
                    // copied.
                    textBuffer.h(pos, 2);
                    char charAt = str.charAt(index);
                    byte[] escapes = su2.b;
                    int next;
                    if (charAt < escapes.length) {
                        byte marker = escapes[charAt];
                        if (marker != 0) {
                            if (marker == 1) {
                                String escaped = su2.a[charAt];
                                escaped.getClass();
                                textBuffer.h(pos, escaped.length());
                                char[] target = (char[]) textBuffer.h;
                                escaped.getChars(0, escaped.length(), target, pos);
                                pos = textBuffer.g = escaped.length() + pos;
                                continue;
                            }
                            char[] target = (char[]) textBuffer.h;
                            target[pos] = '\\';
                            target[pos + 1] = (char) marker;
                            pos += 2;
                            textBuffer.g = pos;
                            continue;
                        }
                        char[] target = (char[]) textBuffer.h;
                        next = pos + 1;
                        target[pos] = (char) charAt;
                    } else {
                        char[] target = (char[]) textBuffer.h;
                        next = pos + 1;
                        target[pos] = (char) charAt;
                    }
                    pos = next;
                }
                textBuffer.h(pos, 1);
                ((char[]) textBuffer.h)[pos] = '\"';
                textBuffer.g = pos + 1;
                return;
            }
        }
        // No escapes were needed, so the closing quote goes right after the copied text; e.g. "ab"
        // written at g = 0 fills positions 0 to 3 and leaves g at 4.
        chars[end] = '\"';
        textBuffer.g = end + 1;
    }

    public void flush() {
    }

    public void close() {
    }

    /**
     * first is true for any nonzero i.
     */
    public JsonWriter(v73 writer, int i) {
        this.sink = writer;
        this.first = i != 0;
    }

    public JsonWriter() {
    }
}
