package unnamed;

/** Plain stand-in for Play services' OnConnectionFailedListener. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
