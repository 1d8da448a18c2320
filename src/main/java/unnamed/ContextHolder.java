package unnamed;

/**
 * A holder merged from several sources: the type picks what it holds; as datatransport's instance
 * factory it holds the application context.
 */
public final class ContextHolder {
    public final byte type;
    public Object context;

    public ContextHolder(byte type) {
        this.type = type;
    }
}
