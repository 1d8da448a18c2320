/*
 * An ActionItem that also carries the name of the thing it removes.
 */
package unnamed;

/** An action chip that removes something, labelled "Remove <name>". */
public class RemoveAction extends ActionItem {
    public final String name;

    public RemoveAction(String id, String name) {
        super(id);
        this.name = name;
    }
}
