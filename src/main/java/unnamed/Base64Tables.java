package unnamed;

import okio.ByteString;

public abstract class Base64Tables {

    public static final byte[] STANDARD_ENCODE;

    static {
        // Touches the byte block type so it is initialized first.
        ByteString table = ByteString.EMPTY;
        // Alphabet bytes taken from the UTF-8 form of the standard Base64 characters.
        STANDARD_ENCODE = CreationKey.utf8Bytes("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // URL-safe alphabet; the result is not kept.
        CreationKey.utf8Bytes("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

}
