/*
 * Reports whether the device seems to have internet access. On API 23 and later it reads the
 * active network's capabilities; on older versions it requires a connected active network and then
 * runs a single ping, blocking until that ends. A lazily created shared instance with a connected
 * flag is also offered.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.IOException;

public class NetworkUtils {

    public static NetworkUtils instance;
    public boolean connected = false;

    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public static NetworkUtils getInstance() {
        if(instance == null) {
            instance = new NetworkUtils();
        }
        return instance;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager the method returns false.
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager
                        .getNetworkCapabilities(network);
                // Null capabilities fall through to false.
                if (networkCapabilities != null) {
                    // Any one of the internet capability or a cellular, Wi-Fi or Ethernet
                    // transport counts as available.
                    return networkCapabilities
                            .hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo
                        .isConnected()) {
                    Process process = null;
                    try {
                        // waitFor blocks the calling thread until ping exits; exit code 0 means a
                        // reply came back.
                        process = Runtime.getRuntime()
                                .exec("ping -c 1 google.com");
                        int exitCode = process.waitFor();
                        return exitCode == 0;
                    } catch (InterruptedException | IOException e) {
                        e.printStackTrace();
                        return false;
                    } finally {
                        // The process is destroyed on every path, after success or failure.
                        if (process != null) {
                            process.destroy();
                        }
                    }
                }
            }
        }
        return false;
    }
}
