package app.common.network.status;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The app's connectivity state. ExitActivity sets context, then fills connectivityManager and
 * connected on the shared instance.
 */
public class NetworkStatus {
    public static Context context;
    public static NetworkStatus instance = new NetworkStatus();
    public ConnectivityManager connectivityManager;
    public boolean connected;
}
