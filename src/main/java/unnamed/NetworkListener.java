/*
 * Mirrors the default network's internet access into a Compose state that the screen reads, driven
 * by the callbacks the platform calls.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.compose.runtime.MutableState;

/**
 * Keeps online (true while the default network reaches the internet) up to date; registered as the
 * default-network callback while the screen shows.
 */
public final class NetworkListener extends ConnectivityManager.NetworkCallback {
    public final MutableState online;
    public final ConnectivityManager connectivityManager;

    public NetworkListener(MutableState online, ConnectivityManager connectivityManager) {
        this.online = online;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // Every capabilities change overwrites the value, so a network that stays up but loses
        // internet access turns online false.
        online.setValue(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }

    @Override
    public void onLost(Network network) {
        // Once the default network is gone, online stays false until a later capabilities change
        // sets it again.
        online.setValue(Boolean.FALSE);
    }
}
