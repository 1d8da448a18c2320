package unnamed;

import java.util.HashMap;

/** Properties by key, read through PropertyLookup. */
public final class PropertyMap extends HashMap<Object, Object> {
}
