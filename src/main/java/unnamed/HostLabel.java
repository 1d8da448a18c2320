package unnamed;

/**
 * A host name label paired with its source.
 */
public final class HostLabel
{

    /**
     * The source supplying the label
     */
    public final LabelSource source;

    /**
     * The String representation of this label
     */
    public final String label;

    /**
     * The precompiled pattern
     */
    public static final CompiledPattern HOSTNAME_PATTERN = new CompiledPattern("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");

    /**
     * Constructs a label
     * @param s The source supplying the label
     * @param l The value of this label
     */
    public HostLabel(LabelSource s, String l)
    {
        label = l;
        source = s;
    }

}
