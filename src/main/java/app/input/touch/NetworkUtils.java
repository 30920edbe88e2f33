package app.input.touch;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.lormeto.cyfsecurity.CYFMonitor;

import app.compose.ComposeNodeHelper;
import app.telemetry.NetworkChangeCallback;
import tasks.TaskRunner;

import quadaLix.AppLogger;

public class NetworkUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());


    public static void setAppContext(Application pAppContext) {
        NetworkUtils.appContext = pAppContext;
    }

    public static Application appContext;

    public static LinkProperties linkProperties;

    public static NetworkChangeCallback networkCallback = null;

    public static final TaskRunner taskRunner = new TaskRunner(1);

    public static boolean isConnectedToInternet() {
        if (appContext == null) return true;
        try {
            if (ContextCompat.checkSelfPermission(appContext, SensorCollector.decodeString("")) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            ConnectivityManager connectivityManager =
                    (ConnectivityManager) appContext.getSystemService(SensorCollector.decodeString(""));

            if (connectivityManager == null) return true;

            Network network = connectivityManager.getActiveNetwork();
            if (network == null) return false;

            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            return capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));

        } catch (Exception ex) {
            AppLogger.error(SensorCollector.decodeString(""), ComposeNodeHelper.Helpers.appendErrorMessage(ex, "", new StringBuilder()));
            return true;
        }
    }

    @SuppressLint("MissingPermission")
    public static void registerForNetworkCallbackAndRefreshDSC() {
        if (appContext == null) return;
        try {
            if (!CYFMonitor._isDSCFetchingCompleted()) {
                if (networkCallback == null) {
                    networkCallback = new NetworkChangeCallback();
                }
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) appContext.getSystemService(SensorCollector.decodeString(""));
                if (connectivityManager == null) {
                    return;
                }
                NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        } catch (Exception e) {
            AppLogger.error(SensorCollector.decodeString(""), ComposeNodeHelper.Helpers.appendErrorMessage(e, "", new StringBuilder()));
        }
    }

    public static void unregisterCallBack() {
        if (appContext == null || networkCallback == null) {
            return;
        }
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) appContext.getSystemService(SensorCollector.decodeString(""));
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception e) {
            AppLogger.error(SensorCollector.decodeString(""), SensorCollector.decodeString("") + e.getMessage());
        } finally {
            networkCallback = null;
        }
    }
}
