/*
 * Items stay in insertion order, and the list is created once and never replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The queue its lambdas append pending calls to. */
public final class ChannelSink {
    public final List queue = new ArrayList();
}
