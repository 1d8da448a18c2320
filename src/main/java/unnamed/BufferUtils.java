/*
 * Static helpers over a chain of buffer segments, where each segment holds data from pos to limit
 * and next leads to the following one. rangeEquals compares bytes across segment boundaries.
 * readUtf8Line takes one line out of a Buffer2. select walks an int-array trie of options byte by
 * byte, moves to next whenever a segment runs out, and treats arriving back at the head as the end
 * of input.
 */
package unnamed;

public abstract class BufferUtils {
    /**
     * The lowercase hex digits as UTF-8 bytes, so index 10 holds 'a'.
     */
    public static final byte[] HEX_DIGITS;
    /**
     * Entry i is the largest value with i decimal digits, e.g. index 3 holds 999; index 0 holds -1
     * and the last entry is capped at Long.MAX_VALUE.
     */
    public static final long[] DECIMAL_LIMITS;

    static {
        byte[] array = "0123456789abcdef".getBytes(Charsets.UTF_8);
        array.getClass();
        HEX_DIGITS = array;
        DECIMAL_LIMITS = new long[]{
                -1L,
                9L,
                99L,
                999L,
                9999L,
                99999L,
                999999L,
                9999999L,
                99999999L,
                999999999L,
                9999999999L,
                99999999999L,
                999999999999L,
                9999999999999L,
                99999999999999L,
                999999999999999L,
                9999999999999999L,
                99999999999999999L,
                999999999999999999L,
                Long.MAX_VALUE
        };
    }

    /**
     * Returns true when bytes[bytesOffset, bytesLimit) equals the data starting at pos in source,
     * stepping to source.next each time pos reaches limit. An empty range returns true without
     * reading, and the caller must make sure the chain holds enough bytes.
     */
    public static final boolean rangeEquals(BufferSegment source, int pos, byte[] bytes, int bytesOffset, int bytesLimit) {
        int limit = source.limit;
        byte[] data = source.data;
        while (bytesOffset < bytesLimit) {
            if (pos == limit) {
                source = source.next;
                source.getClass();
                data = source.data;
                pos = source.pos;
                limit = source.limit;
            }
            byte current = data[pos];
            if (current != bytes[bytesOffset]) {
                return false;
            }
            ++pos;
            ++bytesOffset;
        }
        return true;
    }

    /**
     * newline is the line end's position. When it is positive and g(newline - 1) is 13, the
     * carriage-return code, A gets newline - 1 and D gets 2, so the 13 stays out of the string;
     * otherwise A gets newline and D gets 1. A newline of 0 skips the check, so index -1 is never
     * read.
     */
    public static final String readUtf8Line(long newline, Buffer2 buffer) {
        String line;
        if (newline > 0L && buffer.g(newline - 1L) == 13) {
            line = buffer.A(newline - 1L, Charsets.UTF_8);
            buffer.D(2L);
        } else {
            line = buffer.A(newline, Charsets.UTF_8);
            buffer.D(1L);
        }
        return line;
    }

    // Walks the options trie across the buffer's segments and returns the index of the matched option.
    public static final int select(Buffer2 buffer, e12 options, boolean selectTruncated) {
        BufferSegment head = buffer.head;
        // An empty buffer gives -2 when selectTruncated is set, the same value returned when input
        // runs out partway through an option, and -1 otherwise.
        if (head == null) {
            if (!selectTruncated) {
                return -1;
            }
            return -2;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        // Each node starts with a size and the index of the option ending there, or -1. A size of
        // -n is followed by n literal bytes and then one next step; a size n of zero or more is
        // followed by n candidate bytes and then their n next steps.
        int[] trie = options.g;
        BufferSegment segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        outer:
        while (true) {
            int prefixPos = triePos + 1;
            int scanOrPrefixSize = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[prefixPos];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextPos;
            int nextStep;
            if (scanOrPrefixSize < 0) {
                int trieLimit = -scanOrPrefixSize + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int currentByte = data[pos] & 255;
                    int nextTriePos = triePos + 1;
                    if (currentByte != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean finalByte = nextTriePos == trieLimit;
                    // When the end of the segment is reached, the walk moves to next; landing back
                    // on head means the input is used up, which stops the walk unless this was the
                    // node's last byte.
                    if (nextPos == limit) {
                        segment.getClass();
                        segment = segment.next;
                        segment.getClass();
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        if (segment == head) {
                            if (!finalByte) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (finalByte) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                nextPos = pos + 1;
                int currentByte = data[pos] & 255;
                int scanLimit = triePos + scanOrPrefixSize;
                while (true) {
                    // Candidates are scanned in order, e.g. for [2, -1, 'a', 'b', s1, s2] the byte
                    // 'b' matches at trie index 3 and its step is at 3 + 2 = 5.
                    if (triePos == scanLimit) {
                        return prefixIndex;
                    }
                    if (currentByte == trie[triePos]) {
                        nextStep = trie[triePos + scanOrPrefixSize];
                        if (nextPos == limit) {
                            segment = segment.next;
                            segment.getClass();
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }

            // A step of zero or more is the selected option's index; a negative step is the
            // negated trie index of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Input ended inside the trie, so the result is -2 when selectTruncated is set; otherwise
        // it is the last option index passed on the way, or -1.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
