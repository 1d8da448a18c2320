package unnamed;

/** Plain stand-in for Play services' BaseGmsClient connection-progress callback: the result of binding the service. */
public interface ConnectionCallback {
    void onResult(ConnectionResult connectionResult);
}
