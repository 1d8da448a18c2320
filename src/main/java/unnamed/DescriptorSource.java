/*
 * One method, list(), which returns a raw, untyped list.
 */
package unnamed;

import java.util.List;

/** Supplies the current list of descriptors a local item is resolved against. */
public interface DescriptorSource {
    List list();
}
