package unnamed;

import okhttp3.Connection;
import okhttp3.Route;

/** okhttp's RoutePlanner.Plan: one way to connect, ready or still to connect, retried or canceled. */
public interface ConnectionPlan {
    boolean isReady();

    Connection connect();

    ConnectionPlan retry();

    void cancel();

    Route getRoute();

    Connection getConnection();
}
