package unnamed;

/** A marker object compared by identity (FocusTraversalSupport.SENTINEL). */
public final class wa2 {
}
