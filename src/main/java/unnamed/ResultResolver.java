/*
 * Single-method lookup mapping a string key and a descriptor list to an untyped result.
 */
package unnamed;

import java.util.List;

/** Resolves an item key against a list of descriptors. */
public interface ResultResolver {
    Object resolve(String key, List descriptors);
}
