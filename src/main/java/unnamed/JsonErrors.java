package unnamed;

import kotlinx.serialization.json.internal.JsonExceptionsKt;

/** The message of a kotlinx.serialization.json error: an offset of -1 leaves it as given. */
public final class JsonErrors {
    public static String format(int offset, String message, String path, String hint, CharSequence input) {
        String text = offset < 0 ? message : JsonExceptionsKt.JsonDecodingException(offset, message, input != null ? input : "").getMessage();
        if (path != null) {
            text = text + " at path: " + path;
        }
        return hint != null ? text + "\n" + hint : text;
    }
}
