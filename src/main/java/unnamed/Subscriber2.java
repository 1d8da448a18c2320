/*
 * Each instance owns its own Channel; subscription stays null until a caller stores the value
 * subscribe returns.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Subscribes a style source to a link's channel (channel.subscribe), keeping the subscription. */
public final class Subscriber2 {
    public final Channel channel = new Channel();
    public Object subscription;

    /** The fetchers asked for the link's style; subscribe gives back the fetcher as its handle. */
    public static final class Channel {
        public final CopyOnWriteArrayList<Fetcher> fetchers = new CopyOnWriteArrayList<>();

        /**
         * Adding the same fetcher twice lists it twice. The list copies itself on each add, so
         * callers iterating it see a snapshot.
         */
        public final Object subscribe(Fetcher fetcher) {
            fetchers.add(fetcher);
            return fetcher;
        }
    }
}
