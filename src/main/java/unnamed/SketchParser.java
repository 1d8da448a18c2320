package unnamed;

/** Reads a shared drawing out of a group message (Dispatcher kind 4). */
public final class SketchParser {
    private SketchParser() {}

    /** The drawing id of the message's "#sketch:<id>,…" line, or null when it holds none. */
    public static String c(String text) {
        for (String line : text.split("\n")) {
            String trimmed = line.trim();
            if (trimmed.startsWith("#sketch:")) {
                String rest = trimmed.substring("#sketch:".length());
                int end = rest.indexOf(',');
                return (end >= 0 ? rest.substring(0, end) : rest).trim();
            }
        }
        return null;
    }
}
