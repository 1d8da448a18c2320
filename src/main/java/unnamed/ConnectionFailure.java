/*
 * A connection plan that is always ready and only carries its route. Retry, connect, cancel and
 * getConnection all throw IllegalStateException, so only isReady and getRoute return normally.
 */
package unnamed;

import okhttp3.Connection;
import okhttp3.Route;

public final class ConnectionFailure implements ConnectionPlan {

  public final Route route;

  public ConnectionFailure(Route route) {
    // getClass dereferences route, so a null route fails here with NullPointerException rather
    // than later.
    route.getClass();
    this.route = route;
  }

  @Override
  public final ConnectionPlan retry() {
    throw new IllegalStateException("unexpected retry");
  }

  @Override
  public final Connection connect() {
    throw new IllegalStateException("already connected");
  }

  @Override
  public final void cancel() {
    throw new IllegalStateException("unexpected cancel");
  }

  @Override
  public final Route getRoute() {
    return this.route;
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final Connection getConnection() {
    throw new IllegalStateException("already connected");
  }
}
