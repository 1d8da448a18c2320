package unnamed;

/** One item of a content state's list, dropped when the state's value goes. */
public final class ContentItem {
    public final Object value;

    public ContentItem(Object value) {
        this.value = value;
    }
}
