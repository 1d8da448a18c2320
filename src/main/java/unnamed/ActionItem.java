package unnamed;

/** An action listed on the map; its id is forwarded when the action is clicked. */
public class ActionItem {
    public final String id;

    public ActionItem(String id) {
        this.id = id;
    }
}
