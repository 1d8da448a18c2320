/*
 * Text and file helpers over java.io. readText and writeText open a stream, delegate to
 * ReaderUtils.readAll or encodeAndWrite with TextCharsets.DEFAULT, close the stream on both paths
 * and rethrow any failure unchecked through sneakyThrow. encodeAndWrite writes short strings in
 * one call and streams long ones through fixed buffers; deleteRecursively removes a tree
 * child-first and toUnixPath normalises separators.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public abstract class FileUtils extends FileUtilsBase {
    public static void deleteRecursively(File f) {
        // Bottom-up order visits children before their directory, since File.delete cannot remove
        // a directory that still has entries.
        FileWalk fileWalk = new FileWalk(f, TraversalOrder.BOTTOM_UP, (byte) 0);
        FileWalkIterator ftv = new FileWalkIterator(fileWalk);
        boolean result = true;
        while (ftv.hasNext()) {
            File it = (File) ftv.next();
            if ((it.delete() || !it.exists()) && result) {
                result = true;
            } else {
                result = false;
            }
        }
    }

    public static String toUnixPath(File f) {
        char fileSeparator = File.separatorChar;
        String vNew = f.getPath();
        // Where the separator is a backslash, a\b becomes a/b; where it is already '/', the path
        // comes back as is.
        if (fileSeparator != '/') {
            String strReplace = vNew.replace(fileSeparator, '/');
            return strReplace;
        }
        return vNew;
    }

    public static String readText(File file) {
        try {
            Charset charset2 = TextCharsets.DEFAULT;
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset2);
            String text;
            try {
                text = ReaderUtils.readAll(reader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(reader, e);
                }
            }
            reader.close();
            return text;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void encodeAndWrite(FileOutputStream fileOutputStream, String str, Charset charset) throws IOException {
        // Strings under 16384 chars are encoded with one getBytes call; longer ones go through
        // 8192-char chunks.
        if (str.length() < 16384) {
            byte[] bytes = str.getBytes(charset);
            fileOutputStream.write(bytes);
            return;
        }
        CharsetEncoder charsetEncoderNewEncoder = charset.newEncoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
        // Malformed or unmappable input is replaced rather than raising, as String.getBytes does
        // on the short path.
        CharsetEncoder charsetEncoderOnUnmappableCharacter = charsetEncoderNewEncoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
        CharBuffer allocate = CharBuffer.allocate(8192);
        // The byte buffer fits a full chunk at worst-case width: a maxBytesPerChar of 3 gives 8192
        // * 3 = 24576 bytes.
        ByteBuffer bufferAllocate = ByteBuffer.allocate(allocate.capacity() * ((int) (float) Math.ceil(charsetEncoderOnUnmappableCharacter.maxBytesPerChar())));
        // number of chars carried over from the previous chunk (a trailing high surrogate)
        int leftover = 0;
        int charsIdxEnd;
        for (int charsIdx = 0; charsIdx < str.length(); charsIdx = charsIdxEnd) {
            int charsToCopy = Math.min(allocate.capacity() - leftover, str.length() - charsIdx);
            charsIdxEnd = charsIdx + charsToCopy;
            char[] chars = allocate.array();
            str.getChars(charsIdx, charsIdxEnd, chars, leftover);
            allocate.limit(charsToCopy + leftover);
            // Assumes one char is carried; reset to 0 below when the encoder consumed the whole
            // chunk.
            leftover = 1;
            // endOfInput is true only for the last chunk, so a high surrogate ending an earlier
            // chunk is held back until its pair arrives; any result other than underflow fails the
            // check.
            if (!charsetEncoderOnUnmappableCharacter.encode(allocate, bufferAllocate, charsIdxEnd == str.length()).isUnderflow()) {
                Check.fail("Check failed.");
                break;
            }
            fileOutputStream.write(bufferAllocate.array(), 0, bufferAllocate.position());
            if (allocate.position() != allocate.limit()) {
                // The unconsumed char moves to index 0, and the next getChars call writes after it
                // from index 1.
                allocate.put(0, allocate.get());
            } else {
                leftover = 0;
            }
            allocate.clear();
            bufferAllocate.clear();
        }
    }

    public static void writeText(File file, String text) {
        try {
            Charset charset = TextCharsets.DEFAULT;
            FileOutputStream output = new FileOutputStream(file);
            try {
                encodeAndWrite(output, text, charset);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(output, e);
                }
            }
            output.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
