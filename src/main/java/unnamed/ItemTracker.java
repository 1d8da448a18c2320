package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Items registered with a tracker while they are shown, and the ones queued for removal. */
public final class ItemTracker {
    public final List<Object> items = new ArrayList<>();
    public final List<Object> removals = new ArrayList<>();
}
