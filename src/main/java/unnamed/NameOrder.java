/*
 * Sorts files by bare name with plain string order, so case counts and the folder is ignored:
 * "B.txt" comes before "a.txt".
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders files by name. */
public final class NameOrder implements Comparator {
    public final byte kind;

    public NameOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((File) a).getName().compareTo(((File) b).getName());
    }
}
