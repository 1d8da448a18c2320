/*
 * Builds the ordered proxy list for one address at construction and reports whether any route
 * attempt remains. Proxies come from the address's explicit proxy, otherwise from its
 * ProxySelector, otherwise a single direct connection, so the list is never empty after
 * construction. hasNextRoute stays true while unused proxies remain or failed routes are still
 * recorded.
 */
package unnamed;

import okhttp3.Address;
import okhttp3.HttpUrl;
import okhttp3.internal.connection.RouteDatabase;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
   public final Address address;
   public final RouteDatabase routeDatabase;
   public final Buffer3 call;
   public final boolean forWebSocket;
   public List proxies;
   public final ArrayList failedRoutes;
   public int nextProxyIndex;

   public final boolean hasNextRoute() {
      boolean hasNext;
      if (this.nextProxyIndex >= this.proxies.size() && this.failedRoutes.isEmpty()) {
         hasNext = false;
      } else {
         hasNext = true;
      }

      return hasNext;
   }

   public RouteSelector(Address address, RouteDatabase routeDatabase, Buffer3 call, boolean forWebSocket) {
      this.address = address;
      this.routeDatabase = routeDatabase;
      this.call = call;
      this.forWebSocket = forWebSocket;
      // Placeholder until the constructor body below finishes choosing the proxies.
      this.proxies = Collections2.EMPTY;
      this.failedRoutes = new ArrayList();
      HttpUrl url = address.url();
      URI uri = url.uri();
      List proxies;
      Proxy proxy = address.proxy();
      // An explicitly configured proxy is the only route tried.
      if (proxy != null) {
         proxies = Lists.listOfArray(new Proxy[]{proxy});
      } else if (uri.getHost() == null) {
         proxies = Lists.listOfArray(new Proxy[]{Proxy.NO_PROXY});
      } else {
         List<Proxy> proxiesOrNull = null;
         try {
            proxiesOrNull = address.proxySelector().select(uri);
         } catch (IllegalArgumentException ignored) {
            // Falls back to a direct connection below.
         }

         // A null or empty selector result falls back to a single direct-connection entry.
         if (proxiesOrNull != null && !proxiesOrNull.isEmpty()) {
            proxies = Lists.listCopy(proxiesOrNull);
         } else {
            proxies = Lists.listOfArray(new Proxy[]{Proxy.NO_PROXY});
         }
      }

      this.proxies = proxies;
      this.nextProxyIndex = 0;
   }
}
